/*
 * Binds the registration screen's layout to typed, final view references, so callers can reach its
 * account, company, phone, SMS, password, toolbar and text-link views without their own lookups.
 * Either inflate overload builds the tree from R.layout.activity_register and hands the root to
 * bind. A caller that already has the tree can call bind directly. bind resolves every required id
 * in a fixed order and builds the holder only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot as a LinearLayout; bind casts the root to that type,
   * so the layout's top element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ClearEditText cetAccount;

  public final ClearEditText cetCompany;

  public final ClearEditText cetPhone;

  public final EditText etCodeType;

  public final EditText etSms;

  public final ImageView ivCodeType;

  public final ImageView ivProtocol;

  public final LinearLayout llCodeTypeReset;

  public final LinearLayout llRememberProtocol;

  public final PasswordEditText petPwd;

  public final QBToolBarView toolbar;

  public final TextView tvLogin;

  public final TextView tvPolicy;

  public final TextView tvProtocol;

  public final TextView tvRegister;

  public final TextView tvSmsCode;

  private ActivityRegisterBinding(LinearLayout rootView, ClearEditText cetAccount,
      ClearEditText cetCompany, ClearEditText cetPhone, EditText etCodeType, EditText etSms,
      ImageView ivCodeType, ImageView ivProtocol, LinearLayout llCodeTypeReset,
      LinearLayout llRememberProtocol, PasswordEditText petPwd, QBToolBarView toolbar,
      TextView tvLogin, TextView tvPolicy, TextView tvProtocol, TextView tvRegister,
      TextView tvSmsCode) {
    this.rootView = rootView;
    this.cetAccount = cetAccount;
    this.cetCompany = cetCompany;
    this.cetPhone = cetPhone;
    this.etCodeType = etCodeType;
    this.etSms = etSms;
    this.ivCodeType = ivCodeType;
    this.ivProtocol = ivProtocol;
    this.llCodeTypeReset = llCodeTypeReset;
    this.llRememberProtocol = llRememberProtocol;
    this.petPwd = petPwd;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no layout params from a container, and the caller
   * must place getRoot() somewhere itself.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that the call returns the inflated root rather than parent; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor; the checks run in
    // this order, so if both cet_account and tv_sms_code are absent, only cet_account is reported.
    missingId: {
      id = R.id.cet_account;
      ClearEditText cetAccount = rootView.findViewById(id);
      if (cetAccount == null) {
        break missingId;
      }

      id = R.id.cet_company;
      ClearEditText cetCompany = rootView.findViewById(id);
      if (cetCompany == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.et_codeType;
      EditText etCodeType = rootView.findViewById(id);
      if (etCodeType == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_codeType;
      ImageView ivCodeType = rootView.findViewById(id);
      if (ivCodeType == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_codeType_reset;
      LinearLayout llCodeTypeReset = rootView.findViewById(id);
      if (llCodeTypeReset == null) {
        break missingId;
      }

      id = R.id.ll_remember_protocol;
      LinearLayout llRememberProtocol = rootView.findViewById(id);
      if (llRememberProtocol == null) {
        break missingId;
      }

      id = R.id.pet_pwd;
      PasswordEditText petPwd = rootView.findViewById(id);
      if (petPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = rootView.findViewById(id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, cetAccount, cetCompany, cetPhone,
          etCodeType, etSms, ivCodeType, ivProtocol, llCodeTypeReset, llRememberProtocol, petPwd,
          toolbar, tvLogin, tvPolicy, tvProtocol, tvRegister, tvSmsCode);
    }
    // Turns the numeric id into its full resource name, such as com.quatatra.etamine:id/et_sms,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
