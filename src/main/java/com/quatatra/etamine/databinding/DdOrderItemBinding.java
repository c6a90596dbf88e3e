/*
 * Inflates the dd_order_item layout under a ConstraintLayout root and keeps its child views in
 * public final fields: LinearLayout groups, an ImageView, an InfoTextView and TextViews. Either
 * inflate overload builds the tree and passes it to bind. bind resolves ids in alphabetical order
 * of field name and calls the private constructor only after all are found; otherwise it throws,
 * naming the first missing id. The id set matches DdOrderHomeItemBinding's, except that tv_name
 * stands in for tv_check_detail and tv_product_name.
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

public final class DdOrderItemBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot. The constructor receives it already cast to
   * ConstraintLayout.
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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLotNo;

  @NonNull
  public final TextView tvName;

  /**
   * This field is typed as InfoTextView, so the layout's tv_order_id view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final InfoTextView tvOrderId;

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
   * Twenty child views plus the root are passed positionally, most of them as TextView. Reordering
   * arguments still compiles but attaches views to the wrong fields, so this order must match
   * bind.
   */
  private DdOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivItemCheck, @NonNull LinearLayout llItemPurchaserName,
      @NonNull LinearLayout llItemSupplier, @NonNull LinearLayout llOrderStatus,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTotalPrice,
      @NonNull TextView orderStatus, @NonNull TextView tvConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvGrade, @NonNull TextView tvLotNo, @NonNull TextView tvName,
      @NonNull InfoTextView tvOrderId, @NonNull TextView tvProductUnitPrice,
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
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvLotNo = tvLotNo;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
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
  public static DdOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes set on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dd_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block exits at the first null. For example, if every view up to tv_lotNo
    // resolves but tv_name does not, id is R.id.tv_name at the break and the exception names it,
    // so the report shows the id this binding expects.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      // The inferred InfoTextView type means a view of another class under this id throws
      // ClassCastException at this assignment.
      InfoTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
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

      // This is the last lookup. Once it passes, the constructor below receives no null arguments.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DdOrderItemBinding((ConstraintLayout) rootView, container, ivItemCheck,
          llItemPurchaserName, llItemSupplier, llOrderStatus, llPrice, llTotalPrice, orderStatus,
          tvConfirm, tvDate, tvGrade, tvLotNo, tvName, tvOrderId, tvProductUnitPrice,
          tvPurchaserName, tvService, tvSupplierName, tvTotalCount, tvTotalPrice);
    }
    // The id kept from the failed lookup is turned into its package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
