/*
 * Holds the LinearLayout root of the item_send_inquiry layout and ten children: a FlowLayout, an
 * ImageView, a RelativeLayout and seven TextViews. Either inflate overload builds the view tree
 * and passes it to bind, which resolves every id in a fixed order and constructs the holder only
 * when all ten are present. Any missing child ends the lookups and is reported by resource name in
 * a NullPointerException. Once built, the holder's fields are final references into that one tree.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.welrevan.im.util.FlowLayout;

public final class ItemSendInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRfqNo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStatus;

  private ItemSendInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull ImageView ivGoodsPic,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvRfqNo, @NonNull TextView tvSend, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivGoodsPic = ivGoodsPic;
    this.rlClose = rlClose;
    this.tvCommodityName = tvCommodityName;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvRfqNo = tvRfqNo;
    this.tvSend = tvSend;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it only uses parent to build layout params for the root; the
    // addView below does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_send_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order decides the reported id: if tv_createTime and tv_status are both missing, the first
    // four lookups succeed, the break happens with id set to R.id.tv_createTime, and tv_money
    // through tv_status are never looked up.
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

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rfqNo;
      TextView tvRfqNo = rootView.findViewById(id);
      if (tvRfqNo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSendInquiryBinding((LinearLayout) rootView, flProperties, ivGoodsPic,
          rlClose, tvCommodityName, tvCreateTime, tvMoney, tvNumber, tvRfqNo, tvSend, tvStatus);
    }
    // Reached only after a break, so id is the view that findViewById returned null for, and its
    // full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
