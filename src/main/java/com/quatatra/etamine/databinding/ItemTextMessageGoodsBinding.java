/*
 * Binds the item_text_message_goods layout: a LinearLayout root with one ImageView, one
 * LinearLayout and three TextView descendants. Both inflate overloads inflate the layout and pass
 * the root to bind, which also accepts a root inflated elsewhere. bind searches for the five views
 * in order and throws on the first missing one, so a returned binding never holds a null view. The
 * fields are final and never reassigned.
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

import com.quatatra.etamine.R;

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
    // No parent means the root gets no LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent, if any, only supplies LayoutParams, and the
    // attach is done by addView, so the inflated view is what bind receives.
    View root = inflater.inflate(R.layout.item_text_message_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // R.id.ll_message_content is also looked up by ItemTextMessageRfqBinding. The search is
      // confined to rootView, so each binding finds the view in its own layout.
      id = R.id.ll_message_content;
      LinearLayout llMessageContent = rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      // Example: if tv_goods_detail is missing, id holds R.id.tv_goods_detail at the break, the
      // message names it, and tv_goods_name and tv_goods_price are not searched for.
      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = rootView.findViewById(id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all five lookups
      // pass.
      return new ItemTextMessageGoodsBinding((LinearLayout) rootView, ivGoodsPic, llMessageContent,
          tvGoodsDetail, tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
