/*
 * Resolves the six child views of the item_commont_top layout under a LinearLayout root into final
 * fields. The inflate overloads build the tree and delegate to bind. bind checks each id in order
 * and either calls the private constructor with all six views or throws NullPointerException
 * naming the first id it could not find.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ItemCommontTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind after every lookup returned non-null, so no field can hold null.
   */
  private ItemCommontTopBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull RoundedImageView ivProductImg,
      @NonNull TextView productName, @NonNull FlowLayout reduceActivity, @NonNull TextView tvCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
    this.reduceActivity = reduceActivity;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers can use its layout methods directly.
    return rootView;
  }

  @NonNull
  public static ItemCommontTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommontTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by the addView below,
    // which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_commont_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommontTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups stop at the first absent view. For example, a missing product_name leaves id
      // as R.id.product_name, and reduce_activity, tv_count and tv_price are not searched.
      id = R.id.fl_properties;
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RoundedImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.reduce_activity;
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all six lookups
      // have passed.
      return new ItemCommontTopBinding((LinearLayout) rootView, flProperties, ivProductImg,
          productName, reduceActivity, tvCount, tvPrice);
    }
    // Converts the failed int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
