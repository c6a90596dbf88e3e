/*
 * Gives typed, final references to the sixteen child views of the order_manage_item layout and to
 * its ConstraintLayout root, so callers need no per-view lookups. Both inflate overloads produce
 * the root view and hand it to bind. bind fetches each child by id in a fixed order and, only when
 * all sixteen are found, passes them to the private constructor together with the root cast to
 * ConstraintLayout. The first id that finds no view stops binding with a NullPointerException
 * naming that id's resource, so a caller never receives a partly filled binding.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class OrderManageItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers see the root solely as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor from the lookups in bind, so
   * each keeps pointing at the same view for the binding's whole life; none can be null because
   * bind refuses to construct otherwise.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as InfoTextView because bind assigns the lookup result to a variable of that type; a
   * plain TextView under this id would make that assignment throw ClassCastException.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReducePriceDescript;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDescript;

  @NonNull
  public final TextView tvUrge;

  /**
   * Called only from bind after every lookup succeeded, so the arguments arrive in field order and
   * none is null.
   */
  private OrderManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llOrderStatus,
      @NonNull TextView orderStatus, @NonNull RecyclerView rvProduct, @NonNull TextView tvCancel,
      @NonNull TextView tvComfirm, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull InfoTextView tvOrderId, @NonNull TextView tvReceipt, @NonNull TextView tvReducePrice,
      @NonNull TextView tvReducePriceDescript, @NonNull TextView tvService,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceDescript,
      @NonNull TextView tvUrge) {
    this.rootView = rootView;
    this.container = container;
    this.llOrderStatus = llOrderStatus;
    this.orderStatus = orderStatus;
    this.rvProduct = rvProduct;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvReceipt = tvReceipt;
    this.tvReducePrice = tvReducePrice;
    this.tvReducePriceDescript = tvReducePriceDescript;
    this.tvService = tvService;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescript = tvTotalPriceDescript;
    this.tvUrge = tvUrge;
  }

  /**
   * Returns the same root instance that bind received, the view whose subtree holds every field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no parent-derived LayoutParams and is
   * not attached anywhere.
   */
  @NonNull
  public static OrderManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs, while a non-null parent still lets the root get LayoutParams of that
    // parent's type.
    View root = inflater.inflate(R.layout.order_manage_item, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderManageItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs: each break jumps to the throw with id still set, and
    // the return at the end is reached only when every lookup found its view.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // For example, if tv_cancel is absent, the first four lookups succeed, id is left as
      // R.id.tv_cancel, and the message ends with the package:id/tv_cancel name; the later views
      // are never searched.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price_descript;
      TextView tvReducePriceDescript = rootView.findViewById(id);
      if (tvReducePriceDescript == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_descript;
      TextView tvTotalPriceDescript = rootView.findViewById(id);
      if (tvTotalPriceDescript == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      TextView tvUrge = rootView.findViewById(id);
      if (tvUrge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when all children were found.
      return new OrderManageItemBinding((ConstraintLayout) rootView, container, llOrderStatus,
          orderStatus, rvProduct, tvCancel, tvComfirm, tvComment, tvDate, tvOrderId, tvReceipt,
          tvReducePrice, tvReducePriceDescript, tvService, tvTotalPrice, tvTotalPriceDescript,
          tvUrge);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
