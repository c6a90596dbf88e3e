/*
 * Binds the pg_dd_order_item layout: typed final fields for its thirteen child views plus a
 * private ConstraintLayout root. Either inflate overload inflates the layout and passes the root
 * to bind. bind resolves each id in field order and calls the private constructor only once all
 * thirteen are found. The first missing id aborts with a NullPointerException carrying that id's
 * resource name. The field set equals PgDdOrderHomeItemBinding's without tvCheckDetail.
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

public final class PgDdOrderItemBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the view bind searched and then cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from bind's lookups, so it refers to the same
   * view for the binding's lifetime and is never null.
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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as InfoTextView; a view of another class under tv_order_id makes the assignment in bind
   * throw ClassCastException.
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
   * Invoked only by bind after all thirteen lookups succeeded, with arguments in field order.
   */
  private PgDdOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivItemCheck, @NonNull LinearLayout llItemPurchaserName,
      @NonNull LinearLayout llItemSupplier, @NonNull LinearLayout llOrderStatus,
      @NonNull TextView orderStatus, @NonNull RecyclerView recyclerView,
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
  public static PgDdOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no parent-derived LayoutParams and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgDdOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the item root, not parent; a given
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.pg_dd_order_item, parent, false);
    // Manual attachment needs a non-null parent whenever the flag is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgDdOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if tv_order_id is the first absent view, the nine lookups before it succeed, id
    // is left as R.id.tv_order_id, and the throw names it while the last three views are never
    // searched.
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

      // Reached only when all thirteen views were found; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new PgDdOrderItemBinding((ConstraintLayout) rootView, container, ivItemCheck,
          llItemPurchaserName, llItemSupplier, llOrderStatus, orderStatus, recyclerView, tvConfirm,
          tvDate, tvOrderId, tvPurchaserName, tvService, tvSupplierName);
    }
    // getResourceName maps the id left by the break to its package:id/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
