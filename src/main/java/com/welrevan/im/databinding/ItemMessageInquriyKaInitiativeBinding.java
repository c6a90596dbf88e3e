/*
 * Binds a layout rooted in a LinearLayout to thirteen final fields, one per required child view.
 * Control runs from either inflate method into bind, or into bind directly for a view inflated
 * elsewhere. bind checks every id in turn and calls the private constructor only after all are
 * found. Any absent child stops binding with a NullPointerException carrying the name of the first
 * id that failed, so no binding with a null field can exist.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.welrevan.im.util.FlowLayout;

public final class ItemMessageInquriyKaInitiativeBinding implements ViewBinding {
  /**
   * The root the whole binding was built from, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * The public fields below are set once by the constructor and are non-null by construction,
   * because bind never reaches the constructor with a null view.
   */
  public final FlowLayout flProperties;

  public final ImageView ivGoodsPic;

  public final LinearLayout llAfterSaleList;

  public final LinearLayout llBtn;

  public final LinearLayout llPrice;

  public final TextView tvConfirm;

  public final TextView tvDate;

  public final TextView tvGoodsName;

  public final TextView tvNo;

  public final TextView tvNum;

  public final TextView tvPrice;

  public final TextView tvStatus;

  public final TextView tvUnit;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument checks are needed here.
   */
  private ItemMessageInquriyKaInitiativeBinding(LinearLayout rootView, FlowLayout flProperties,
      ImageView ivGoodsPic, LinearLayout llAfterSaleList, LinearLayout llBtn, LinearLayout llPrice,
      TextView tvConfirm, TextView tvDate, TextView tvGoodsName, TextView tvNo, TextView tvNum,
      TextView tvPrice, TextView tvStatus, TextView tvUnit) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivGoodsPic = ivGoodsPic;
    this.llAfterSaleList = llAfterSaleList;
    this.llBtn = llBtn;
    this.llPrice = llPrice;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, leaving the caller to place the
   * returned root.
   */
  public static ItemMessageInquriyKaInitiativeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageInquriyKaInitiativeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; passing false keeps the returned view the
    // layout root that bind expects, and the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_message_inquriy_ka_initiative, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout, searching the root and its
   * descendants for each id; a root of another type fails with ClassCastException at the cast
   * below.
   */
  public static ItemMessageInquriyKaInitiativeBinding bind(View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // break jumps past the constructor call to the code that follows this block, which only runs
    // after a failed lookup.
    missingId: {
      // id is updated before its lookup so that it still holds the failing id after a break. For
      // example, with tv_date absent, six lookups succeed, then id is R.id.tv_date, findViewById
      // returns null and that id is reported; later ids are not checked.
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

      // Every one of the thirteen lookups found its view, so the binding can be built.
      return new ItemMessageInquriyKaInitiativeBinding((LinearLayout) rootView, flProperties,
          ivGoodsPic, llAfterSaleList, llBtn, llPrice, tvConfirm, tvDate, tvGoodsName, tvNo, tvNum,
          tvPrice, tvStatus, tvUnit);
    }
    // Resolves the id to its full resource name, ending in id/tv_date in the example above, so the
    // message names the entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
