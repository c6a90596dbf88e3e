/*
 * Gives final, typed access to ten required child views of a layout whose root is a LinearLayout.
 * Callers reach bind either through one of the two inflate methods or by passing a tree inflated
 * elsewhere. bind checks each id in order and calls the private constructor only when every view
 * is present. The first absent view ends binding with a NullPointerException that names its id.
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

public final class ItemMessageOrderGoodsBinding implements ViewBinding {
  /**
   * Stored privately and returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from bind's lookup of the matching id and is never null in
   * a constructed binding.
   */
  public final FlowLayout flProperties;

  public final ImageView ivGoodsPic;

  public final LinearLayout llAfterSaleList;

  public final TextView tvDate;

  public final TextView tvGoodsName;

  public final TextView tvNo;

  public final TextView tvNum;

  public final TextView tvPrice;

  public final TextView tvStatus;

  public final TextView tvUnit;

  /**
   * Only bind calls this, after all ten views have been found, so nothing is checked here.
   */
  private ItemMessageOrderGoodsBinding(LinearLayout rootView, FlowLayout flProperties,
      ImageView ivGoodsPic, LinearLayout llAfterSaleList, TextView tvDate, TextView tvGoodsName,
      TextView tvNo, TextView tvNum, TextView tvPrice, TextView tvStatus, TextView tvUnit) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivGoodsPic = ivGoodsPic;
    this.llAfterSaleList = llAfterSaleList;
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
   * Inflates detached, with no parent, so the caller decides where the returned root goes.
   */
  public static ItemMessageOrderGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageOrderGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root; attaching, when asked for, is done by hand below, and a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_message_order_goods, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed root must be a LinearLayout or the constructor cast throws ClassCastException; each
   * id is searched in the root and its descendants.
   */
  public static ItemMessageOrderGoodsBinding bind(View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break from this labelled block skips the constructor and lands on the error code below it.
    missingId: {
      // id is set before each lookup so it still names the failing view after a break. If only
      // tv_unit is absent, the nine earlier lookups succeed, id becomes R.id.tv_unit, findViewById
      // returns null and tv_unit is reported.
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

      // Reached only once all ten lookups have returned views.
      return new ItemMessageOrderGoodsBinding((LinearLayout) rootView, flProperties, ivGoodsPic,
          llAfterSaleList, tvDate, tvGoodsName, tvNo, tvNum, tvPrice, tvStatus, tvUnit);
    }
    // Converts the id to its full resource name, ending in id/tv_unit in the example above, so the
    // message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
