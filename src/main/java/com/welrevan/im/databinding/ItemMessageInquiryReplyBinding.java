/*
 * Binds the item_message_inquiry_reply layout to final references for its root and eighteen child
 * views. inflate creates the tree and passes its root to bind; bind can also be called directly on
 * a root inflated elsewhere. bind checks each id in a fixed order and builds the object only after
 * all of them resolve. This layout has cancel and confirm text views and a second price row, and
 * it has no button row or quotation number view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemMessageInquiryReplyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the root view to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llAfterSaleList;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Found by id like every other child view; bind fails rather than leaving this or any other
   * field null.
   */
  @NonNull
  public final LinearLayout llPriceCompare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCompare;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumCompare;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCompare;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ItemMessageInquiryReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivGoodsPic,
      @NonNull LinearLayout llAfterSaleList, @NonNull LinearLayout llMessageContent,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceCompare,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvDateCompare, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNo, @NonNull TextView tvNum, @NonNull TextView tvNumCompare,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceCompare, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.ivGoodsPic = ivGoodsPic;
    this.llAfterSaleList = llAfterSaleList;
    this.llMessageContent = llMessageContent;
    this.llPrice = llPrice;
    this.llPriceCompare = llPriceCompare;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateCompare = tvDateCompare;
    this.tvGoodsName = tvGoodsName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvNumCompare = tvNumCompare;
    this.tvPrice = tvPrice;
    this.tvPriceCompare = tvPriceCompare;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInquiryReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInquiryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root and not the parent. That keeps
    // the argument to bind the layout's LinearLayout root in both branches.
    View root = inflater.inflate(R.layout.item_message_inquiry_reply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInquiryReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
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

      id = R.id.ll_message_content;
      LinearLayout llMessageContent = rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // Order matters only for the error message. If ll_price_compare and tv_cancel are both
      // missing, id stops at ll_price_compare and that is the name reported.
      id = R.id.ll_price_compare;
      LinearLayout llPriceCompare = rootView.findViewById(id);
      if (llPriceCompare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_compare;
      TextView tvDateCompare = rootView.findViewById(id);
      if (tvDateCompare == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_compare;
      TextView tvNumCompare = rootView.findViewById(id);
      if (tvNumCompare == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_compare;
      TextView tvPriceCompare = rootView.findViewById(id);
      if (tvPriceCompare == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of the wrong type passes every null check
      // and then throws ClassCastException here.
      return new ItemMessageInquiryReplyBinding((LinearLayout) rootView, clPrice, ivGoodsPic,
          llAfterSaleList, llMessageContent, llPrice, llPriceCompare, tvCancel, tvConfirm,
          tvContent, tvDate, tvDateCompare, tvGoodsName, tvNo, tvNum, tvNumCompare, tvPrice,
          tvPriceCompare, tvUnit);
    }
    // Only a break reaches this point. The resource name is built from the id of the first failed
    // lookup and appended to a fixed prefix, so a missing tv_unit gives a message ending in
    // id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
