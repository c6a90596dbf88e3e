/*
 * Binds the item_comment layout, a LinearLayout root holding two FlowLayouts, a RoundedImageView
 * and a TextView, to typed fields. The inflate overloads inflate the layout and delegate to bind,
 * which also wraps an already inflated view. bind fetches the views in a fixed order and returns a
 * binding only when all four exist. Otherwise it throws with the resource name of the first
 * missing one.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flProperties and reduceActivity share the FlowLayout type, so only their ids tell them apart;
   * swapping them in the constructor call would compile.
   */
  @NonNull
  public final FlowLayout flProperties;

  /**
   * Must be a RoundedImageView in the layout; the assignment in bind casts the lookup result to
   * that type.
   */
  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final FlowLayout reduceActivity;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flProperties,
      @NonNull RoundedImageView ivProductImg, @NonNull TextView productName,
      @NonNull FlowLayout reduceActivity) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
    this.reduceActivity = reduceActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. The addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order is fl_properties, iv_product_img, product_name, reduce_activity. A layout missing
      // the image and the name reports only iv_product_img.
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

      // The root must be a LinearLayout or this cast throws ClassCastException. Arguments follow
      // the constructor's parameter order.
      return new ItemCommentBinding((LinearLayout) rootView, flProperties, ivProductImg,
          productName, reduceActivity);
    }
    // Only a break reaches this line. The id that failed is turned by getResourceName into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
