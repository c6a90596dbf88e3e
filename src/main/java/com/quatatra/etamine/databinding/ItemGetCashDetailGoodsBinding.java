/*
 * Binds the item_get_cash_detail_goods layout: a LinearLayout root holding the LinearLayout
 * llCashDetailCancel and twelve TextViews. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up all thirteen children in a fixed sequence, stops at the first one that is
 * absent, and constructs the binding only when none is missing. After construction the object just
 * holds final references: getRoot returns the outer layout, and callers reach the children through
 * the public fields. Each successful call to bind creates a new binding, and instances share no
 * state.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemGetCashDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCashDetailCancel;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAppliedAmount;

  @NonNull
  public final TextView tvApplyMsg;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCashDetailCancel;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvRequestAmount;

  /**
   * The constructor does no checking of its own; it relies on bind having confirmed that every
   * view is non-null.
   */
  private ItemGetCashDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCashDetailCancel, @NonNull TextView tvAccountName,
      @NonNull TextView tvAppliedAmount, @NonNull TextView tvApplyMsg, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApproveStatus, @NonNull TextView tvBankName,
      @NonNull TextView tvBranchName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCashDetailCancel, @NonNull TextView tvPaidAmount,
      @NonNull TextView tvPayAmount, @NonNull TextView tvRequestAmount) {
    this.rootView = rootView;
    this.llCashDetailCancel = llCashDetailCancel;
    this.tvAccountName = tvAccountName;
    this.tvAppliedAmount = tvAppliedAmount;
    this.tvApplyMsg = tvApplyMsg;
    this.tvApplyTime = tvApplyTime;
    this.tvApproveStatus = tvApproveStatus;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvCardNumber = tvCardNumber;
    this.tvCashDetailCancel = tvCashDetailCancel;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvRequestAmount = tvRequestAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCashDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCashDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params, while the item is attached only through the addView below, if at all.
    View root = inflater.inflate(R.layout.item_get_cash_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCashDetailGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The thirteen lookups run in the order of the fields; the first null result ends the block
      // with id still set to that view, so later views are not searched.
      id = R.id.ll_cash_detail_cancel;
      LinearLayout llCashDetailCancel = rootView.findViewById(id);
      if (llCashDetailCancel == null) {
        break missingId;
      }
      id = R.id.tv_accountName;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }
      id = R.id.tv_appliedAmount;
      TextView tvAppliedAmount = rootView.findViewById(id);
      if (tvAppliedAmount == null) {
        break missingId;
      }
      id = R.id.tv_apply_msg;
      TextView tvApplyMsg = rootView.findViewById(id);
      if (tvApplyMsg == null) {
        break missingId;
      }
      id = R.id.tv_applyTime;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }
      id = R.id.tv_approveStatus;
      TextView tvApproveStatus = rootView.findViewById(id);
      if (tvApproveStatus == null) {
        break missingId;
      }
      id = R.id.tv_bankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }
      id = R.id.tv_branchName;
      TextView tvBranchName = rootView.findViewById(id);
      if (tvBranchName == null) {
        break missingId;
      }
      id = R.id.tv_cardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }
      // tv_cash_detail_cancel is looked up separately from ll_cash_detail_cancel, and both must be
      // present for the binding to be built.
      id = R.id.tv_cash_detail_cancel;
      TextView tvCashDetailCancel = rootView.findViewById(id);
      if (tvCashDetailCancel == null) {
        break missingId;
      }
      id = R.id.tv_paidAmount;
      TextView tvPaidAmount = rootView.findViewById(id);
      if (tvPaidAmount == null) {
        break missingId;
      }
      id = R.id.tv_payAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }
      id = R.id.tv_requestAmount;
      TextView tvRequestAmount = rootView.findViewById(id);
      if (tvRequestAmount == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemGetCashDetailGoodsBinding((LinearLayout) rootView, llCashDetailCancel,
          tvAccountName, tvAppliedAmount, tvApplyMsg, tvApplyTime, tvApproveStatus, tvBankName,
          tvBranchName, tvCardNumber, tvCashDetailCancel, tvPaidAmount, tvPayAmount,
          tvRequestAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so a layout lacking
    // tv_payAmount yields a message ending in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
