/*
 * Inflates the dd_order_home_item layout under a ConstraintLayout root and keeps its child views
 * in public final fields: LinearLayout groups, an ImageView, an InfoTextView and many TextViews.
 * Both inflate overloads build the tree and pass it to bind. bind looks up every id in a fixed
 * order and only then calls the private constructor; a missing view stops it with an exception
 * naming that id. The ids match DdOrderItemBinding's, except that this layout needs
 * tv_check_detail and tv_product_name where that one needs tv_name, so a layout built for one
 * binding can fail in the other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class DdOrderHomeItemBinding implements ViewBinding {
  /**
   * Top view of the tree, exposed only through getRoot and typed as ConstraintLayout, which the
   * cast in bind depends on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final LinearLayout llItemPurchaserName;

  @NonNull
  public final LinearLayout llItemSupplier;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLotNo;

  /**
   * This field is typed as InfoTextView, not TextView, so the view under tv_order_id must be that
   * class or a subclass.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUnitPrice;

  @NonNull
  public final TextView tvPurchaserName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Twenty-one child views plus the root are passed by position, and most of them are TextViews. A
   * swapped pair still compiles but wires the wrong view to a field, so this order must stay the
   * same as the lookups in bind.
   */
  private DdOrderHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivItemCheck,
      @NonNull LinearLayout llItemPurchaserName, @NonNull LinearLayout llItemSupplier,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTotalPrice, @NonNull TextView orderStatus,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvGrade, @NonNull TextView tvLotNo, @NonNull InfoTextView tvOrderId,
      @NonNull TextView tvProductName, @NonNull TextView tvProductUnitPrice,
      @NonNull TextView tvPurchaserName, @NonNull TextView tvService,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.container = container;
    this.ivItemCheck = ivItemCheck;
    this.llItemPurchaserName = llItemPurchaserName;
    this.llItemSupplier = llItemSupplier;
    this.llOrderStatus = llOrderStatus;
    this.llPrice = llPrice;
    this.llTotalPrice = llTotalPrice;
    this.orderStatus = orderStatus;
    this.tvCheckDetail = tvCheckDetail;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvLotNo = tvLotNo;
    this.tvOrderId = tvOrderId;
    this.tvProductName = tvProductName;
    this.tvProductUnitPrice = tvProductUnitPrice;
    this.tvPurchaserName = tvPurchaserName;
    this.tvService = tvService;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdOrderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdOrderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dd_order_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdOrderHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to the failed lookup. For example, if
    // container and iv_item_check resolve but ll_item_purchaserName does not, the third check
    // breaks with id at ll_item_purchaserName, the exception names that id, and no later lookup
    // runs.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ll_item_purchaserName;
      LinearLayout llItemPurchaserName = rootView.findViewById(id);
      if (llItemPurchaserName == null) {
        break missingId;
      }

      id = R.id.ll_item_supplier;
      LinearLayout llItemSupplier = rootView.findViewById(id);
      if (llItemSupplier == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = rootView.findViewById(id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // DdOrderItemBinding has no lookup for tv_check_detail, so a layout without this view binds
      // there but fails here.
      id = R.id.tv_check_detail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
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

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_lotNo;
      TextView tvLotNo = rootView.findViewById(id);
      if (tvLotNo == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      // The generic result is inferred as InfoTextView, so a plain TextView carrying this id
      // throws ClassCastException here instead of reaching the null check.
      InfoTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      // This id is required here, while DdOrderItemBinding looks up tv_name in its place.
      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_unitPrice;
      TextView tvProductUnitPrice = rootView.findViewById(id);
      if (tvProductUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchaserName;
      TextView tvPurchaserName = rootView.findViewById(id);
      if (tvPurchaserName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_supplierName;
      TextView tvSupplierName = rootView.findViewById(id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all arguments to the constructor are non-null.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new DdOrderHomeItemBinding((ConstraintLayout) rootView, container, ivItemCheck,
          llItemPurchaserName, llItemSupplier, llOrderStatus, llPrice, llTotalPrice, orderStatus,
          tvCheckDetail, tvConfirm, tvDate, tvGrade, tvLotNo, tvOrderId, tvProductName,
          tvProductUnitPrice, tvPurchaserName, tvService, tvSupplierName, tvTotalCount,
          tvTotalPrice);
    }
    // getResourceName maps the id left from the failed lookup to its package:id/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
