/*
 * Exposes the views of the item_ordersucceed layout as final fields: two FlowLayouts from the
 * frame library, a RoundedImageView and five TextViews under a LinearLayout root. Both inflate
 * overloads build the tree and end in bind, which finds each of the eight IDs in order and either
 * constructs the binding or throws with the first absent ID's resource name. Callers then fill the
 * fields directly; the class itself keeps no state beyond these references.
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

public final class ItemOrdersucceedBinding implements ViewBinding {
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
  public final TextView tvBatchNo;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private constructor: only bind creates instances, after every argument has been checked for
   * null.
   */
  private ItemOrdersucceedBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flProperties,
      @NonNull RoundedImageView ivProductImg, @NonNull TextView productName,
      @NonNull FlowLayout reduceActivity, @NonNull TextView tvBatchNo, @NonNull TextView tvBuyNum,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
    this.reduceActivity = reduceActivity;
    this.tvBatchNo = tvBatchNo;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself instead of the parent,
    // which is what bind needs to search.
    View root = inflater.inflate(R.layout.item_ordersucceed, parent, false);
    // Attaching is a separate addView step and assumes a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersucceedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first missing one.
    int id;
    missingId: {
      id = R.id.fl_properties;
      // A view with this ID that is not a FlowLayout fails the generic cast with
      // ClassCastException rather than taking the missing-view branch.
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

      id = R.id.tv_batch_no;
      TextView tvBatchNo = rootView.findViewById(id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_buyNum;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemOrdersucceedBinding((LinearLayout) rootView, flProperties, ivProductImg,
          productName, reduceActivity, tvBatchNo, tvBuyNum, tvGoodsSpec, tvPrice);
    }
    // When tv_price is the first absent view the message ends with id/tv_price, since id was set
    // just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
