/*
 * Binds sixteen children of the activity_enterpriseadd layout to typed public fields: seven
 * ClearEditText inputs, three ImageViews, three LinearLayouts, a QBToolBarView and two TextViews.
 * The inflate overloads load the layout and hand its root to bind, which can also be called
 * directly on a view inflated elsewhere. bind checks the children one at a time in field order and
 * either returns a complete holder or throws, so a returned instance never holds a null field.
 * getRoot returns the LinearLayout root, narrowing ViewBinding's View return type.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

public final class ActivityEnterpriseaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edCreditCode;

  @NonNull
  public final ClearEditText edEnterpriseName;

  @NonNull
  public final ClearEditText edLegalId;

  @NonNull
  public final ClearEditText edLegalName;

  @NonNull
  public final ClearEditText edLegalPhone;

  @NonNull
  public final ClearEditText edRegisterMobile;

  @NonNull
  public final ClearEditText edRegisterStreet;

  @NonNull
  public final ImageView ivCarIdBusiness;

  @NonNull
  public final ImageView ivCarIdNegative;

  @NonNull
  public final ImageView ivCarIdPositive;

  @NonNull
  public final LinearLayout llAddBusiness;

  @NonNull
  public final LinearLayout llAddNegative;

  @NonNull
  public final LinearLayout llAddPositive;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvRegisterArea;

  private ActivityEnterpriseaddBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edCreditCode, @NonNull ClearEditText edEnterpriseName,
      @NonNull ClearEditText edLegalId, @NonNull ClearEditText edLegalName,
      @NonNull ClearEditText edLegalPhone, @NonNull ClearEditText edRegisterMobile,
      @NonNull ClearEditText edRegisterStreet, @NonNull ImageView ivCarIdBusiness,
      @NonNull ImageView ivCarIdNegative, @NonNull ImageView ivCarIdPositive,
      @NonNull LinearLayout llAddBusiness, @NonNull LinearLayout llAddNegative,
      @NonNull LinearLayout llAddPositive, @NonNull QBToolBarView toolbar,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvRegisterArea) {
    this.rootView = rootView;
    this.edCreditCode = edCreditCode;
    this.edEnterpriseName = edEnterpriseName;
    this.edLegalId = edLegalId;
    this.edLegalName = edLegalName;
    this.edLegalPhone = edLegalPhone;
    this.edRegisterMobile = edRegisterMobile;
    this.edRegisterStreet = edRegisterStreet;
    this.ivCarIdBusiness = ivCarIdBusiness;
    this.ivCarIdNegative = ivCarIdNegative;
    this.ivCarIdPositive = ivCarIdPositive;
    this.llAddBusiness = llAddBusiness;
    this.llAddNegative = llAddNegative;
    this.llAddPositive = llAddPositive;
    this.toolbar = toolbar;
    this.tvBtnCommit = tvBtnCommit;
    this.tvRegisterArea = tvRegisterArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attaching is done separately below, so bind
    // always receives the layout's own root and never the parent that inflate would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_enterpriseadd, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseaddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before each lookup so that, after breaking out, it names the view that was
    // not found.
    missingId: {
      id = R.id.ed_creditCode;
      // findViewById is generic, so if the view under this ID is not a ClearEditText, the
      // assignment throws ClassCastException instead of reaching the null check.
      ClearEditText edCreditCode = rootView.findViewById(id);
      if (edCreditCode == null) {
        break missingId;
      }

      id = R.id.ed_enterpriseName;
      ClearEditText edEnterpriseName = rootView.findViewById(id);
      if (edEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ed_legalId;
      ClearEditText edLegalId = rootView.findViewById(id);
      if (edLegalId == null) {
        break missingId;
      }

      id = R.id.ed_legalName;
      ClearEditText edLegalName = rootView.findViewById(id);
      if (edLegalName == null) {
        break missingId;
      }

      id = R.id.ed_legalPhone;
      ClearEditText edLegalPhone = rootView.findViewById(id);
      if (edLegalPhone == null) {
        break missingId;
      }

      id = R.id.ed_register_mobile;
      ClearEditText edRegisterMobile = rootView.findViewById(id);
      if (edRegisterMobile == null) {
        break missingId;
      }

      id = R.id.ed_register_street;
      ClearEditText edRegisterStreet = rootView.findViewById(id);
      if (edRegisterStreet == null) {
        break missingId;
      }

      id = R.id.iv_carId_business;
      ImageView ivCarIdBusiness = rootView.findViewById(id);
      if (ivCarIdBusiness == null) {
        break missingId;
      }

      id = R.id.iv_carId_negative;
      ImageView ivCarIdNegative = rootView.findViewById(id);
      if (ivCarIdNegative == null) {
        break missingId;
      }

      id = R.id.iv_carId_positive;
      ImageView ivCarIdPositive = rootView.findViewById(id);
      if (ivCarIdPositive == null) {
        break missingId;
      }

      id = R.id.ll_add_business;
      LinearLayout llAddBusiness = rootView.findViewById(id);
      if (llAddBusiness == null) {
        break missingId;
      }

      id = R.id.ll_add_negative;
      LinearLayout llAddNegative = rootView.findViewById(id);
      if (llAddNegative == null) {
        break missingId;
      }

      id = R.id.ll_add_positive;
      LinearLayout llAddPositive = rootView.findViewById(id);
      if (llAddPositive == null) {
        break missingId;
      }

      // The lookup is limited to rootView's subtree, so reusing the toolbar ID that
      // ActivityDdOrderManageBinding also binds causes no clash between the two layouts.
      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_register_area;
      TextView tvRegisterArea = rootView.findViewById(id);
      if (tvRegisterArea == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast then requires the root view itself
      // to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityEnterpriseaddBinding((LinearLayout) rootView, edCreditCode,
          edEnterpriseName, edLegalId, edLegalName, edLegalPhone, edRegisterMobile,
          edRegisterStreet, ivCarIdBusiness, ivCarIdNegative, ivCarIdPositive, llAddBusiness,
          llAddNegative, llAddPositive, toolbar, tvBtnCommit, tvRegisterArea);
    }
    // Only the first missing view is reported. If both ed_legalPhone and tv_btn_commit are absent,
    // the message names ed_legalPhone, and tv_btn_commit shows up only after that one is restored.
    // getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
