/*
 * Binds the item_message_inquiry_multiple_reply layout to typed references for its views. inflate
 * builds the view tree from that layout and hands the root to bind. bind looks up eighteen child
 * views by id and stores them, with the root, in a new instance whose fields are all final. If any
 * lookup fails, binding ends with an exception naming that id, so a partly bound instance is never
 * returned.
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

public final class ItemMessageInquiryMultipleReplyBinding implements ViewBinding {
  /**
   * The layout's own root, which bind requires to be a LinearLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below was found under the root by bind before construction, so none of them
   * is null and none is replaced later.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llAfterSaleList;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final LinearLayout llPrice;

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
  public final TextView tvQuotationNumber;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemMessageInquiryMultipleReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivGoodsPic,
      @NonNull LinearLayout llAfterSaleList, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llMessageContent, @NonNull LinearLayout llPrice,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDateCompare, @NonNull TextView tvGoodsName, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvNumCompare, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCompare, @NonNull TextView tvQuotationNumber,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.ivGoodsPic = ivGoodsPic;
    this.llAfterSaleList = llAfterSaleList;
    this.llBtn = llBtn;
    this.llMessageContent = llMessageContent;
    this.llPrice = llPrice;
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
    this.tvQuotationNumber = tvQuotationNumber;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInquiryMultipleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInquiryMultipleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_message_inquiry_multiple_reply, parent, false);
    // Attaching happens only after inflation, so both paths reach bind with the same root. A true
    // flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInquiryMultipleReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. If cl_price and tv_unit are both absent, the error names cl_price.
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

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_quotation_number;
      TextView tvQuotationNumber = rootView.findViewById(id);
      if (tvQuotationNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemMessageInquiryMultipleReplyBinding((LinearLayout) rootView, clPrice,
          ivGoodsPic, llAfterSaleList, llBtn, llMessageContent, llPrice, tvConfirm, tvContent,
          tvDate, tvDateCompare, tvGoodsName, tvNo, tvNum, tvNumCompare, tvPrice, tvPriceCompare,
          tvQuotationNumber, tvUnit);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // returns a name of the form package:type/entry, so a missing tv_quotation_number gives a
    // message ending in id/tv_quotation_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
