/*
 * Binds the item_message_inquriy_convert layout to final references for its LinearLayout root and
 * fourteen child views. These include a FlowLayout, a status text and cancel and confirm texts.
 * inflate creates the tree from that layout and delegates to bind, which resolves each id in field
 * order. bind either returns a fully populated instance or throws on the first id it cannot find.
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

public final class ItemMessageInquriyConvertBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as the project's FlowLayout type. A view with this id but a different class makes
   * the generic findViewById cast throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llAfterSaleList;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; only bind creates instances, after confirming every view exists.
   */
  private ItemMessageInquriyConvertBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull ImageView ivGoodsPic,
      @NonNull LinearLayout llAfterSaleList, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llPrice, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvGoodsName, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivGoodsPic = ivGoodsPic;
    this.llAfterSaleList = llAfterSaleList;
    this.llBtn = llBtn;
    this.llPrice = llPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInquriyConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInquriyConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the layout's own view, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_message_inquriy_convert, parent, false);
    // attachToParent set with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInquriyConvertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first check covers fl_properties; a missing one leaves id set to it and stops before
      // any later lookup.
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

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // With tv_status absent but every earlier view present, the break leaves id at tv_status,
      // and the message ends in id/tv_status.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all fourteen
      // lookups have passed.
      return new ItemMessageInquriyConvertBinding((LinearLayout) rootView, flProperties, ivGoodsPic,
          llAfterSaleList, llBtn, llPrice, tvCancel, tvConfirm, tvDate, tvGoodsName, tvNo, tvNum,
          tvPrice, tvStatus, tvUnit);
    }
    // Runs only after a break; getResourceName maps the stored id to a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
