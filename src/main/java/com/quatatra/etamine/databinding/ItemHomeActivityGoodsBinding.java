/*
 * Inflates or wraps the item_home_activity_goods layout, whose root is a ConstraintLayout, and
 * exposes one ImageView and four TextViews as final fields. The inflate overloads create the view
 * tree and pass it to bind. bind resolves the five children in a fixed order and builds the holder
 * only when every lookup succeeds. Otherwise it throws before any instance exists.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemHomeActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOriginPrice;

  private ItemHomeActivityGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvActivityPrice, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvActivityPrice = tvActivityPrice;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned view is
    // always the layout's own root, even when a parent is given, and bind needs that root.
    View root = inflater.inflate(R.layout.item_home_activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_pic, tv_activity_price, tv_name, tv_order, tv_origin_price. If
    // both tv_name and tv_order were missing, id would still equal tv_name when the block breaks,
    // so only tv_name would be reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView tvActivityPrice = (TextView) rootView.findViewById(id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      return new ItemHomeActivityGoodsBinding((ConstraintLayout) rootView, ivPic, tvActivityPrice,
          tvName, tvOrder, tvOriginPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
