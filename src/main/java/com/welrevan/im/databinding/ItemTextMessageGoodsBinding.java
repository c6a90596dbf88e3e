/*
 * Binds the item_text_message_goods layout: a LinearLayout root holding a goods image, a content
 * container and three text views. Callers get an instance through inflate or bind. inflate creates
 * the tree from the layout resource and delegates to bind, which resolves all five IDs in a fixed
 * order. bind returns only when every view was found, so the fields can be used without null
 * checks.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemTextMessageGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ItemTextMessageGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llMessageContent,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.llMessageContent = llMessageContent;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from returning the parent; the root is added by hand below
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.item_text_message_goods, parent, false);
    // When true, parent must be non-null; the child is added after the parent's existing views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // If iv_goods_pic and tv_goods_price were both missing, the checks stop here and the
      // exception names iv_goods_pic.
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = (ImageView) rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_message_content;
      LinearLayout llMessageContent = (LinearLayout) rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = (TextView) rootView.findViewById(id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemTextMessageGoodsBinding((LinearLayout) rootView, ivGoodsPic, llMessageContent,
          tvGoodsDetail, tvGoodsName, tvGoodsPrice);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID;
    // otherwise it gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
