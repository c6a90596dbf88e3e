/*
 * Gives final, typed access to the fifteen required child views of a layout rooted in a
 * LinearLayout. The two inflate methods create the view tree and pass it to bind, while bind also
 * accepts a tree inflated elsewhere. bind looks up each id in a fixed order, and the private
 * constructor runs only once all fifteen are found. On the first id that is absent, it throws a
 * NullPointerException naming that id, so a binding that exists never holds a null view.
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

public final class ItemMessageInquriyServiceInitiativeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the view to add to a parent or return as an item view.
   */
  private final LinearLayout rootView;

  /**
   * These fields are assigned once, from bind's lookups, and are never null once the binding
   * exists.
   */
  public final FlowLayout flProperties;

  public final ImageView ivGoodsPic;

  public final LinearLayout llAfterSaleList;

  public final LinearLayout llBtn;

  public final LinearLayout llPrice;

  /**
   * tvCancel and tvTitle are looked up the same way as the rest and are just as required; either
   * one absent makes bind throw.
   */
  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvDate;

  public final TextView tvGoodsName;

  public final TextView tvNo;

  public final TextView tvNum;

  public final TextView tvPrice;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final TextView tvUnit;

  /**
   * Reached only from bind with every view already checked for null, so arguments are stored as
   * given.
   */
  private ItemMessageInquriyServiceInitiativeBinding(LinearLayout rootView,
      FlowLayout flProperties, ImageView ivGoodsPic, LinearLayout llAfterSaleList,
      LinearLayout llBtn, LinearLayout llPrice, TextView tvCancel, TextView tvConfirm,
      TextView tvDate, TextView tvGoodsName, TextView tvNo, TextView tvNum, TextView tvPrice,
      TextView tvStatus, TextView tvTitle, TextView tvUnit) {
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
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's own layout attributes have no
   * parent to build layout params from and the caller must add the view itself.
   */
  public static ItemMessageInquriyServiceInitiativeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageInquriyServiceInitiativeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater returns the layout's own
    // root; attaching, if asked for, happens on the next lines. A non-null parent still provides
    // layout params for that root.
    View root = inflater.inflate(R.layout.item_message_inquriy_service_initiative, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout or the constructor cast throws ClassCastException; each
   * id is searched in the root and its descendants.
   */
  public static ItemMessageInquriyServiceInitiativeBinding bind(View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and reaching the
    // error code after it.
    missingId: {
      // id is assigned before each lookup so it names the failing view after a break. For example,
      // if tv_cancel is absent, the five lookups before it succeed, id becomes R.id.tv_cancel,
      // findViewById returns null and that id is reported; ids after it are never checked.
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new ItemMessageInquriyServiceInitiativeBinding((LinearLayout) rootView, flProperties,
          ivGoodsPic, llAfterSaleList, llBtn, llPrice, tvCancel, tvConfirm, tvDate, tvGoodsName,
          tvNo, tvNum, tvPrice, tvStatus, tvTitle, tvUnit);
    }
    // Turns the numeric id into its full resource name, ending in id/tv_cancel in the example
    // above, so the message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
