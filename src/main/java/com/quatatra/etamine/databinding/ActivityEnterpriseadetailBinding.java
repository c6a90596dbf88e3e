/*
 * Binds sixteen children of the activity_enterpriseadetail layout: nine TextViews, five
 * ImageViews, a LinearLayout and a RelativeLayout. It reuses several IDs from
 * activity_enterpriseadd, such as ed_creditCode and iv_carId_positive, but reads the ed_ views as
 * TextView rather than ClearEditText. The flow matches the other holders: inflate loads the
 * layout, and bind checks each child and builds the instance. Any missing child throws before an
 * instance exists.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityEnterpriseadetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edCreditCode;

  @NonNull
  public final TextView edEnterpriseName;

  @NonNull
  public final TextView edLegalId;

  @NonNull
  public final TextView edLegalName;

  @NonNull
  public final TextView edLegalPhone;

  @NonNull
  public final TextView edRegisterMobile;

  @NonNull
  public final TextView edRegisterStreet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarIdBusiness;

  @NonNull
  public final ImageView ivCarIdNegative;

  @NonNull
  public final ImageView ivCarIdPositive;

  @NonNull
  public final ImageView ivEnterPrise;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final RelativeLayout rlEnterPriseDetailTop;

  @NonNull
  public final TextView tvEnterPriseTitle;

  @NonNull
  public final TextView tvRegisterArea;

  /**
   * Parameter order matches the lookup order in bind, which follows field names alphabetically.
   * When a view is added, this parameter list and bind's constructor call must be changed
   * together, because the arguments are matched by position.
   */
  private ActivityEnterpriseadetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edCreditCode, @NonNull TextView edEnterpriseName,
      @NonNull TextView edLegalId, @NonNull TextView edLegalName, @NonNull TextView edLegalPhone,
      @NonNull TextView edRegisterMobile, @NonNull TextView edRegisterStreet,
      @NonNull ImageView ivBack, @NonNull ImageView ivCarIdBusiness,
      @NonNull ImageView ivCarIdNegative, @NonNull ImageView ivCarIdPositive,
      @NonNull ImageView ivEnterPrise, @NonNull LinearLayout llEnterprise,
      @NonNull RelativeLayout rlEnterPriseDetailTop, @NonNull TextView tvEnterPriseTitle,
      @NonNull TextView tvRegisterArea) {
    this.rootView = rootView;
    this.edCreditCode = edCreditCode;
    this.edEnterpriseName = edEnterpriseName;
    this.edLegalId = edLegalId;
    this.edLegalName = edLegalName;
    this.edLegalPhone = edLegalPhone;
    this.edRegisterMobile = edRegisterMobile;
    this.edRegisterStreet = edRegisterStreet;
    this.ivBack = ivBack;
    this.ivCarIdBusiness = ivCarIdBusiness;
    this.ivCarIdNegative = ivCarIdNegative;
    this.ivCarIdPositive = ivCarIdPositive;
    this.ivEnterPrise = ivEnterPrise;
    this.llEnterprise = llEnterprise;
    this.rlEnterPriseDetailTop = rlEnterPriseDetailTop;
    this.tvEnterPriseTitle = tvEnterPriseTitle;
    this.tvRegisterArea = tvRegisterArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseadetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Passing true would make
    // inflate return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_enterpriseadetail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseadetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ed_creditCode;
      // The declared type decides the check. Because the ed_ views are read as TextView, an
      // EditText in the layout also passes, but a view that is not a TextView under this ID throws
      // ClassCastException on assignment.
      TextView edCreditCode = rootView.findViewById(id);
      if (edCreditCode == null) {
        break missingId;
      }

      id = R.id.ed_enterpriseName;
      TextView edEnterpriseName = rootView.findViewById(id);
      if (edEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ed_legalId;
      TextView edLegalId = rootView.findViewById(id);
      if (edLegalId == null) {
        break missingId;
      }

      id = R.id.ed_legalName;
      TextView edLegalName = rootView.findViewById(id);
      if (edLegalName == null) {
        break missingId;
      }

      id = R.id.ed_legalPhone;
      TextView edLegalPhone = rootView.findViewById(id);
      if (edLegalPhone == null) {
        break missingId;
      }

      id = R.id.ed_register_mobile;
      TextView edRegisterMobile = rootView.findViewById(id);
      if (edRegisterMobile == null) {
        break missingId;
      }

      id = R.id.ed_register_street;
      TextView edRegisterStreet = rootView.findViewById(id);
      if (edRegisterStreet == null) {
        break missingId;
      }

      // ivBack and the other children may sit at any depth under rootView, since findViewById
      // searches the whole subtree; if an ID repeats, the first match found is bound.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.iv_enterPrise;
      ImageView ivEnterPrise = rootView.findViewById(id);
      if (ivEnterPrise == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = rootView.findViewById(id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_enterPriseDetailTop;
      RelativeLayout rlEnterPriseDetailTop = rootView.findViewById(id);
      if (rlEnterPriseDetailTop == null) {
        break missingId;
      }

      id = R.id.tv_enterPriseTitle;
      TextView tvEnterPriseTitle = rootView.findViewById(id);
      if (tvEnterPriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_area;
      TextView tvRegisterArea = rootView.findViewById(id);
      if (tvRegisterArea == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the root view itself to
      // be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityEnterpriseadetailBinding((LinearLayout) rootView, edCreditCode,
          edEnterpriseName, edLegalId, edLegalName, edLegalPhone, edRegisterMobile,
          edRegisterStreet, ivBack, ivCarIdBusiness, ivCarIdNegative, ivCarIdPositive, ivEnterPrise,
          llEnterprise, rlEnterPriseDetailTop, tvEnterPriseTitle, tvRegisterArea);
    }
    // id still holds the ID of the failed lookup. With ivBack present but iv_carId_business
    // missing, the message ends with the full resource name of iv_carId_business, and the seven
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
