/*
 * Binds the cash-withdrawal application layout and exposes its 22 required child views as typed,
 * non-null fields: text views, layouts, a ClearEditText, a RecyclerView and the toolbar. inflate
 * inflates the layout and passes the root to bind. bind can also be called directly on an existing
 * view. bind looks up every id in a fixed order, stops at the first missing one and throws a
 * NullPointerException that carries that id's resource name. Any binding it returns holds all 22
 * views. The root has to be a LinearLayout, because bind casts it to one.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * 提现申请
 */
public final class ActivityGetcashAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetInput;

  @NonNull
  public final LinearLayout llChooseBank;

  /**
   * This field and llGetCashBankEmpty are both required. The layout must contain both containers
   * at once, whichever of them is visible, because findViewById finds a view whatever its
   * visibility.
   */
  @NonNull
  public final LinearLayout llGetCashBank;

  @NonNull
  public final LinearLayout llGetCashBankEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvAppliedAmount;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameAccount;

  @NonNull
  public final TextView tvEnableApplyAmount;

  @NonNull
  public final TextView tvGetCashAddBank;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSellerAllotGoodsCode;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txAccountName;

  @NonNull
  public final TextView txBankAddress;

  @NonNull
  public final TextView txBankNum;

  @NonNull
  public final TextView txBranchName;

  @NonNull
  public final TextView txCardNumber;

  /**
   * Parameters follow the field order and bind passes its locals in exactly this order. Many
   * neighbouring parameters share the TextView type, so swapping two of them, for example
   * tvPaidAmount and tvPayAmount, would still compile but silently wire each field to the other
   * view.
   */
  private ActivityGetcashAddBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText cetInput,
      @NonNull LinearLayout llChooseBank, @NonNull LinearLayout llGetCashBank,
      @NonNull LinearLayout llGetCashBankEmpty, @NonNull RecyclerView recyclerView,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvAddBank,
      @NonNull TextView tvAppliedAmount, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameAccount,
      @NonNull TextView tvEnableApplyAmount, @NonNull TextView tvGetCashAddBank,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPayAmount,
      @NonNull TextView tvSellerAllotGoodsCode, @NonNull TextView tvUnit,
      @NonNull TextView txAccountName, @NonNull TextView txBankAddress,
      @NonNull TextView txBankNum, @NonNull TextView txBranchName,
      @NonNull TextView txCardNumber) {
    this.rootView = rootView;
    this.cetInput = cetInput;
    this.llChooseBank = llChooseBank;
    this.llGetCashBank = llGetCashBank;
    this.llGetCashBankEmpty = llGetCashBankEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddBank = tvAddBank;
    this.tvAppliedAmount = tvAppliedAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvBankName = tvBankName;
    this.tvBankNameAccount = tvBankNameAccount;
    this.tvEnableApplyAmount = tvEnableApplyAmount;
    this.tvGetCashAddBank = tvGetCashAddBank;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvSellerAllotGoodsCode = tvSellerAllotGoodsCode;
    this.tvUnit = tvUnit;
    this.txAccountName = txAccountName;
    this.txBankAddress = txBankAddress;
    this.txBankNum = txBankNum;
    this.txBranchName = txBranchName;
    this.txCardNumber = txCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetcashAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching. The returned root
    // therefore has no parent layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetcashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added at most once, through addView
    // below. A true attachToParent with a null parent throws from addView before bind runs.
    View root = inflater.inflate(R.layout.activity_getcash_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetcashAddBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first stores its id, so breaking out of this block leaves the failing id
    // in id for the message after it. The order of lookups only decides which missing id gets
    // reported when several are absent.
    missingId: {
      id = R.id.cet_input;
      ClearEditText cetInput = (ClearEditText) rootView.findViewById(id);
      if (cetInput == null) {
        break missingId;
      }

      id = R.id.ll_choose_bank;
      LinearLayout llChooseBank = (LinearLayout) rootView.findViewById(id);
      if (llChooseBank == null) {
        break missingId;
      }

      id = R.id.ll_getCash_bank;
      LinearLayout llGetCashBank = (LinearLayout) rootView.findViewById(id);
      if (llGetCashBank == null) {
        break missingId;
      }

      id = R.id.ll_getCash_bank_empty;
      LinearLayout llGetCashBankEmpty = (LinearLayout) rootView.findViewById(id);
      if (llGetCashBankEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = (TextView) rootView.findViewById(id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tv_appliedAmount;
      TextView tvAppliedAmount = (TextView) rootView.findViewById(id);
      if (tvAppliedAmount == null) {
        break missingId;
      }

      id = R.id.tv_applyTime;
      TextView tvApplyTime = (TextView) rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankName_account;
      TextView tvBankNameAccount = (TextView) rootView.findViewById(id);
      if (tvBankNameAccount == null) {
        break missingId;
      }

      id = R.id.tv_enableApplyAmount;
      TextView tvEnableApplyAmount = (TextView) rootView.findViewById(id);
      if (tvEnableApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_get_cash_add_bank;
      TextView tvGetCashAddBank = (TextView) rootView.findViewById(id);
      if (tvGetCashAddBank == null) {
        break missingId;
      }

      id = R.id.tv_paidAmount;
      TextView tvPaidAmount = (TextView) rootView.findViewById(id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_sellerAllotGoodsCode;
      TextView tvSellerAllotGoodsCode = (TextView) rootView.findViewById(id);
      if (tvSellerAllotGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tx_accountName;
      TextView txAccountName = (TextView) rootView.findViewById(id);
      if (txAccountName == null) {
        break missingId;
      }

      id = R.id.tx_bankAddress;
      TextView txBankAddress = (TextView) rootView.findViewById(id);
      if (txBankAddress == null) {
        break missingId;
      }

      id = R.id.tx_bankNum;
      TextView txBankNum = (TextView) rootView.findViewById(id);
      if (txBankNum == null) {
        break missingId;
      }

      id = R.id.tx_branchName;
      TextView txBranchName = (TextView) rootView.findViewById(id);
      if (txBranchName == null) {
        break missingId;
      }

      id = R.id.tx_cardNumber;
      TextView txCardNumber = (TextView) rootView.findViewById(id);
      if (txCardNumber == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null. The cast of rootView throws a
      // ClassCastException if the inflated root is not a LinearLayout, even when every child was
      // found.
      return new ActivityGetcashAddBinding((LinearLayout) rootView, cetInput, llChooseBank,
          llGetCashBank, llGetCashBankEmpty, recyclerView, toolbar, tvAddBank, tvAppliedAmount,
          tvApplyTime, tvBankName, tvBankNameAccount, tvEnableApplyAmount, tvGetCashAddBank,
          tvPaidAmount, tvPayAmount, tvSellerAllotGoodsCode, tvUnit, txAccountName, txBankAddress,
          txBankNum, txBranchName, txCardNumber);
    }
    // For example, a layout missing tx_bankNum breaks out with id equal to R.id.tx_bankNum. The
    // message then reads "Missing required view with ID: " followed by that resource's full name,
    // ending in id/tx_bankNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
