/*
 * Binds the inquiry_manage_item layout, a ConstraintLayout root whose fifteen required children
 * include a RecyclerView and an InfoTextView, to final typed fields. The inflate overloads create
 * the tree and pass it to bind. bind resolves each id in a fixed order and builds the holder only
 * when every lookup returns a view; otherwise it throws, naming the first absent id. Lookups are
 * scoped to the given root, so two holders bound to two inflated copies never share views.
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

public final class InquiryManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final TextView orderStatus;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginPriceDescript;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReducePriceDescript;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDescript;

  /**
   * Typed as plain View, so any widget class under view_has_btn satisfies bind, and no cast can
   * fail for this lookup.
   */
  @NonNull
  public final View viewHasBtn;

  private InquiryManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llOrderStatus,
      @NonNull TextView orderStatus, @NonNull RecyclerView rvProduct, @NonNull TextView tvCancel,
      @NonNull TextView tvComfirm, @NonNull TextView tvDate, @NonNull InfoTextView tvOrderId,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvOriginPriceDescript,
      @NonNull TextView tvReducePrice, @NonNull TextView tvReducePriceDescript,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceDescript,
      @NonNull View viewHasBtn) {
    // Stores the views without checking them, because bind has already ensured that none is null.
    this.rootView = rootView;
    this.container = container;
    this.llOrderStatus = llOrderStatus;
    this.orderStatus = orderStatus;
    this.rvProduct = rvProduct;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceDescript = tvOriginPriceDescript;
    this.tvReducePrice = tvReducePrice;
    this.tvReducePriceDescript = tvReducePriceDescript;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescript = tvTotalPriceDescript;
    this.viewHasBtn = viewHasBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a parent until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself. Attaching is done separately by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inquiry_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryManageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On any null lookup, control jumps past the return to the code after this block, with id
    // still set to the failing view.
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      // tv_order_id must be an InfoTextView; another TextView type makes this assignment throw
      // ClassCastException before the null check runs.
      InfoTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_descript;
      TextView tvOriginPriceDescript = rootView.findViewById(id);
      if (tvOriginPriceDescript == null) {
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

      id = R.id.view_has_btn;
      // Last lookup: if only view_has_btn is missing, every earlier lookup succeeds and the
      // message names view_has_btn.
      View viewHasBtn = rootView.findViewById(id);
      if (viewHasBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast also requires the root
      // itself to be a ConstraintLayout.
      return new InquiryManageItemBinding((ConstraintLayout) rootView, container, llOrderStatus,
          orderStatus, rvProduct, tvCancel, tvComfirm, tvDate, tvOrderId, tvOriginPrice,
          tvOriginPriceDescript, tvReducePrice, tvReducePriceDescript, tvTotalPrice,
          tvTotalPriceDescript, viewHasBtn);
    }
    // Example: if tv_cancel is missing, the message ends with :id/tv_cancel, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
