/*
 * Holds typed references to the eight child views of the item_confirm_inquiry_order layout: the
 * product image, the name, two flow layouts and four text views for price and quantity. inflate
 * reads the layout and hands the root to bind, and bind can also wrap a view tree built elsewhere.
 * The fields are set once in the private constructor and never change.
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

public final class ItemConfirmInquiryOrderBinding implements ViewBinding {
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
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyNumPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNum;

  private ItemConfirmInquiryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull RoundedImageView ivProductImg,
      @NonNull TextView productName, @NonNull FlowLayout reduceActivity,
      @NonNull TextView tvBuyNum, @NonNull TextView tvBuyNumPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceNum) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
    this.reduceActivity = reduceActivity;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyNumPrice = tvBuyNumPrice;
    this.tvPrice = tvPrice;
    this.tvPriceNum = tvPriceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmInquiryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmInquiryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so inflate returns this layout's root for
    // bind. The parent only supplies layout parameters and is joined afterwards by addView.
    View root = inflater.inflate(R.layout.item_confirm_inquiry_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmInquiryOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null. If both tv_buyNum and tv_price
    // are absent, the message names only tv_buyNum.
    missingId: {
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

      id = R.id.tv_buyNum;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buyNumPrice;
      TextView tvBuyNumPrice = rootView.findViewById(id);
      if (tvBuyNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceNum;
      TextView tvPriceNum = rootView.findViewById(id);
      if (tvPriceNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another view type fails here
      // with a ClassCastException even when every child was found.
      return new ItemConfirmInquiryOrderBinding((LinearLayout) rootView, flProperties, ivProductImg,
          productName, reduceActivity, tvBuyNum, tvBuyNumPrice, tvPrice, tvPriceNum);
    }
    // Reached only by a break, with id still holding the failed lookup. This gives a message of
    // the form Missing required view with ID: package:id/tv_priceNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
