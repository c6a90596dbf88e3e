/*
 * Binds the confirm-inquiry layout to fifteen typed view references plus its LinearLayout root.
 * Either inflate overload inflates R.layout.activity_confirm_inquiry and passes the root to bind.
 * bind looks up every required id in a fixed order and builds an instance only once all are found.
 * The result exposes the views as public final fields, and getRoot returns the root view. Each
 * inflate or bind call yields a new instance, and instances share no state.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * Immutable after construction: every reference is final and is assigned once, from views that
 * bind has already checked.
 */
public final class ActivityConfirmInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuyerMessage;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBuyCompany;

  @NonNull
  public final LinearLayout llConfirmAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvBuyCompanyName;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  private ActivityConfirmInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBuyerMessage, @NonNull EditText etContact, @NonNull EditText etPhone,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBuyCompany,
      @NonNull LinearLayout llConfirmAddress, @NonNull RecyclerView recyclerView,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBtnCommit,
      @NonNull TextView tvBuyCompanyName, @NonNull TextView tvEmptyAddress,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvPhone, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.etBuyerMessage = etBuyerMessage;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llBuyCompany = llBuyCompany;
    this.llConfirmAddress = llConfirmAddress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBuyCompanyName = tvBuyCompanyName;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent still supplies layout params, and
    // attaching is done by addView so that bind always gets the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_confirm_inquiry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmInquiryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.et_buyerMessage;
      // findViewById searches the root and its descendants. If the view under this id is of
      // another type, the assignment throws ClassCastException instead of reaching the null check.
      EditText etBuyerMessage = rootView.findViewById(id);
      if (etBuyerMessage == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_Address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_buy_company;
      LinearLayout llBuyCompany = rootView.findViewById(id);
      if (llBuyCompany == null) {
        break missingId;
      }

      id = R.id.ll_confirmAddress;
      LinearLayout llConfirmAddress = rootView.findViewById(id);
      if (llConfirmAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_buy_company_name;
      TextView tvBuyCompanyName = rootView.findViewById(id);
      if (tvBuyCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_emptyAddress;
      TextView tvEmptyAddress = rootView.findViewById(id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast also requires the layout's
      // root to be a LinearLayout.
      return new ActivityConfirmInquiryBinding((LinearLayout) rootView, etBuyerMessage, etContact,
          etPhone, llAddress, llBuyCompany, llConfirmAddress, recyclerView, toolbar, tvAddress,
          tvBtnCommit, tvBuyCompanyName, tvEmptyAddress, tvExpiryDate, tvPhone, tvRealName);
    }
    // Only a break reaches this line, so id is the failed lookup's id. If et_contact is absent, id
    // was last set to R.id.et_contact and the name has the form package:id/et_contact.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: a caller gets either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
