/*
 * Supplies final, typed references to the fourteen child views of the pg_dd_order_home_item layout
 * under a ConstraintLayout root. Both inflate overloads route the inflated root to bind, which
 * resolves ids one by one in field order. Only a complete set reaches the private constructor,
 * while the first unresolved id is turned into its resource name and thrown as a
 * NullPointerException. Its fields match those of PgDdOrderItemBinding in this document, plus
 * tvCheckDetail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class PgDdOrderHomeItemBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; bind casts it to ConstraintLayout before it is
   * stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and assigned only in the constructor, so a binding cannot be
   * repointed at other views after creation.
   */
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
  public final TextView orderStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as InfoTextView, so bind's lookup for tv_order_id throws ClassCastException if the
   * layout holds another view class under that id.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvPurchaserName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Reached only from bind once all fourteen lookups have succeeded; parameter order mirrors the
   * field order.
   */
  private PgDdOrderHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivItemCheck,
      @NonNull LinearLayout llItemPurchaserName, @NonNull LinearLayout llItemSupplier,
      @NonNull LinearLayout llOrderStatus, @NonNull TextView orderStatus,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull InfoTextView tvOrderId,
      @NonNull TextView tvPurchaserName, @NonNull TextView tvService,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.container = container;
    this.ivItemCheck = ivItemCheck;
    this.llItemPurchaserName = llItemPurchaserName;
    this.llItemSupplier = llItemSupplier;
    this.llOrderStatus = llOrderStatus;
    this.orderStatus = orderStatus;
    this.recyclerView = recyclerView;
    this.tvCheckDetail = tvCheckDetail;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvPurchaserName = tvPurchaserName;
    this.tvService = tvService;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgDdOrderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgDdOrderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the item root itself, which bind
    // needs; the parent, when given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.pg_dd_order_home_item, parent, false);
    // Attaching happens by hand afterwards, which needs a non-null parent because addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgDdOrderHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, with recycler_view missing, the six earlier lookups succeed, id holds
    // R.id.recycler_view at the break, and tv_check_detail onward are never searched.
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

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvCheckDetail is the one lookup this binding makes beyond those of PgDdOrderItemBinding;
      // its place here keeps the order of fields.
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

      id = R.id.tv_order_id;
      InfoTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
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

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new PgDdOrderHomeItemBinding((ConstraintLayout) rootView, container, ivItemCheck,
          llItemPurchaserName, llItemSupplier, llOrderStatus, orderStatus, recyclerView,
          tvCheckDetail, tvConfirm, tvDate, tvOrderId, tvPurchaserName, tvService, tvSupplierName);
    }
    // Converts the int id left by the break into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
