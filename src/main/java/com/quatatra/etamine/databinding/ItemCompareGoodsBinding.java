/*
 * Binds the item_compare_goods layout to final fields. The root LinearLayout is stored twice, as
 * rootView and as llContent; the other eight fields are child views found by id. inflate builds
 * the tree and passes it to bind. bind resolves the ids in order and either constructs the
 * instance or throws, naming the first missing id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ItemCompareGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTag;

  /**
   * Refers to the same object as rootView, so changes made through llContent, such as padding or
   * click listeners, apply to the whole item view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView productName;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Receives the root twice, once as rootView and once as llContent, and stores both.
   */
  private ItemCompareGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull RoundedImageView ivProductImg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTag, @NonNull LinearLayout llContent,
      @NonNull TextView productName, @NonNull FlowLayout reduceActivity, @NonNull TextView tvCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.llContent = llContent;
    this.productName = productName;
    this.reduceActivity = reduceActivity;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException; otherwise the result is the same apart from attaching.
    View root = inflater.inflate(R.layout.item_compare_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each failed lookup leaves id at the id that failed. For example, a missing iv_tag reports
      // iv_tag, and product_name onward are not searched.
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

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast and used. A root that is not a LinearLayout
      // throws ClassCastException at this point, before product_name and the later views are
      // checked.
      LinearLayout llContent = (LinearLayout) rootView;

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

      // Repeats the same cast on the same root, so rootView and llContent are identical, for
      // example getRoot() == llContent.
      return new ItemCompareGoodsBinding((LinearLayout) rootView, flProperties, ivProductImg,
          ivSelect, ivTag, llContent, productName, reduceActivity, tvCount, tvPrice);
    }
    // Turns the failed int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
