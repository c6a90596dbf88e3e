/*
 * Holds typed references to nine child views of the item_message_ospu_goods layout and to its
 * LinearLayout root, so callers read fields instead of repeating id lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves each id in a fixed order and
 * constructs the holder only when every one is found. The one-argument inflate delegates with no
 * parent and no attaching. After construction the fields are final and share nothing beyond the
 * view tree they point into.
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
import com.welrevan.im.util.FlowLayout;

public final class ItemMessageOspuGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llAfterSaleList;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageOspuGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull ImageView ivGoodsPic,
      @NonNull LinearLayout llAfterSaleList, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llMessageContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivGoodsPic = ivGoodsPic;
    this.llAfterSaleList = llAfterSaleList;
    this.llBtn = llBtn;
    this.llMessageContent = llMessageContent;
    this.tvConfirm = tvConfirm;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOspuGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOspuGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it only uses parent
    // to build layout params for the root, and the addView below does the attaching; a true flag
    // therefore needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_message_ospu_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOspuGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first in this order is
    // reported: if ll_btn and tv_price are both absent, id still holds R.id.ll_btn at the break
    // and that name ends up in the message.
    missingId: {
      id = R.id.fl_properties;
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_after_sale_list;
      LinearLayout llAfterSaleList = rootView.findViewById(id);
      if (llAfterSaleList == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_message_content;
      LinearLayout llMessageContent = rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new ItemMessageOspuGoodsBinding((LinearLayout) rootView, flProperties, ivGoodsPic,
          llAfterSaleList, llBtn, llMessageContent, tvConfirm, tvGoodsName, tvPrice, tvTitle);
    }
    // Reached only through a break, so id is the resource for which findViewById returned null,
    // and its full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
