/*
 * Binds the activity_financeregister layout. Its LinearLayout root contains cancel and register
 * text views, eight ClearEditText inputs, a date text view, a FinanceRegisterGridView, three image
 * views and a toolbar. inflate creates the tree, and bind resolves all sixteen child ids in a
 * fixed order. It returns a binding only when each view is found and otherwise throws with the
 * resource name of the first absent id. Callers read the public fields; the object keeps no other
 * state.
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
import com.quatatra.etamine.utils.FinanceRegisterGridView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * Every public field is final and non-null and is assigned once by the private constructor. The
 * references therefore stay fixed for the life of the binding, while the views they point to keep
 * whatever content they currently show.
 */
public final class ActivityFinanceregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ClearEditText edBankNum;

  @NonNull
  public final ClearEditText edBankPhone;

  @NonNull
  public final TextView edDate;

  @NonNull
  public final ClearEditText edEnterpriseName;

  @NonNull
  public final ClearEditText edLawName;

  @NonNull
  public final ClearEditText edLawNum;

  @NonNull
  public final ClearEditText edNumber;

  @NonNull
  public final ClearEditText edResidence;

  @NonNull
  public final ClearEditText edZipCode;

  @NonNull
  public final FinanceRegisterGridView financeRegisterGridView;

  @NonNull
  public final ImageView ivBusinesslicense;

  @NonNull
  public final ImageView ivCarIdNegative;

  @NonNull
  public final ImageView ivCarIdPositive;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * The constructor only stores references; all null checks happen in bind before it is called.
   */
  private ActivityFinanceregisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnRegister, @NonNull ClearEditText edBankNum,
      @NonNull ClearEditText edBankPhone, @NonNull TextView edDate,
      @NonNull ClearEditText edEnterpriseName, @NonNull ClearEditText edLawName,
      @NonNull ClearEditText edLawNum, @NonNull ClearEditText edNumber,
      @NonNull ClearEditText edResidence, @NonNull ClearEditText edZipCode,
      @NonNull FinanceRegisterGridView financeRegisterGridView, @NonNull ImageView ivBusinesslicense,
      @NonNull ImageView ivCarIdNegative, @NonNull ImageView ivCarIdPositive,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRegister = btnRegister;
    this.edBankNum = edBankNum;
    this.edBankPhone = edBankPhone;
    this.edDate = edDate;
    this.edEnterpriseName = edEnterpriseName;
    this.edLawName = edLawName;
    this.edLawNum = edLawNum;
    this.edNumber = edNumber;
    this.edResidence = edResidence;
    this.edZipCode = edZipCode;
    this.financeRegisterGridView = financeRegisterGridView;
    this.ivBusinesslicense = ivBusinesslicense;
    this.ivCarIdNegative = ivCarIdNegative;
    this.ivCarIdPositive = ivCarIdPositive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of parent.
    // addView below then adds that root as parent's last child.
    View root = inflater.inflate(R.layout.activity_financeregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceregisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ed_bankNum;
      ClearEditText edBankNum = rootView.findViewById(id);
      if (edBankNum == null) {
        break missingId;
      }

      id = R.id.ed_bankPhone;
      ClearEditText edBankPhone = rootView.findViewById(id);
      if (edBankPhone == null) {
        break missingId;
      }

      id = R.id.ed_date;
      TextView edDate = rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.ed_enterpriseName;
      ClearEditText edEnterpriseName = rootView.findViewById(id);
      if (edEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ed_lawName;
      ClearEditText edLawName = rootView.findViewById(id);
      if (edLawName == null) {
        break missingId;
      }

      id = R.id.ed_lawNum;
      ClearEditText edLawNum = rootView.findViewById(id);
      if (edLawNum == null) {
        break missingId;
      }

      id = R.id.ed_number;
      ClearEditText edNumber = rootView.findViewById(id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_residence;
      ClearEditText edResidence = rootView.findViewById(id);
      if (edResidence == null) {
        break missingId;
      }

      id = R.id.ed_zipCode;
      ClearEditText edZipCode = rootView.findViewById(id);
      if (edZipCode == null) {
        break missingId;
      }

      id = R.id.financeRegister_gridView;
      FinanceRegisterGridView financeRegisterGridView = rootView.findViewById(id);
      if (financeRegisterGridView == null) {
        break missingId;
      }

      id = R.id.iv_businesslicense;
      ImageView ivBusinesslicense = rootView.findViewById(id);
      if (ivBusinesslicense == null) {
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

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups, so a wrongly typed root
      // fails with ClassCastException even when every child is present.
      return new ActivityFinanceregisterBinding((LinearLayout) rootView, btnCancel, btnRegister,
          edBankNum, edBankPhone, edDate, edEnterpriseName, edLawName, edLawNum, edNumber,
          edResidence, edZipCode, financeRegisterGridView, ivBusinesslicense, ivCarIdNegative,
          ivCarIdPositive, toolbar);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName expands it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
