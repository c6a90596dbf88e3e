/*
 * Holds typed references to the nine views of the fragment_login_mobile layout under its
 * LinearLayout root: a ClearEditText, a plain EditText, two ImageViews and five TextViews. inflate
 * builds the layout from resources and forwards the root to bind; bind can also be called on an
 * already inflated tree. bind looks the ids up in field order, and the first one missing aborts
 * with a NullPointerException naming it, so an instance exists only when every view was found.
 * Fields are final and set once, so later changes to the tree do not reach them.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ClearEditText;

public final class FragmentLoginMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final TextView tvAccountLine;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvNotSms;

  @NonNull
  public final TextView tvPwdLine;

  @NonNull
  public final TextView tvSmsCode;

  private FragmentLoginMobileBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetPhone, @NonNull EditText etSms, @NonNull ImageView ivPhone,
      @NonNull ImageView ivSms, @NonNull TextView tvAccountLine,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvNotSms, @NonNull TextView tvPwdLine,
      @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.etSms = etSms;
    this.ivPhone = ivPhone;
    this.ivSms = ivSms;
    this.tvAccountLine = tvAccountLine;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNotSms = tvNotSms;
    this.tvPwdLine = tvPwdLine;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its layout attributes and is not
    // attached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself; a non-null parent still supplies
    // layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.fragment_login_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.et_sms;
      // Typed as a plain EditText, so any EditText subclass under et_sms binds here; a view of
      // another class throws ClassCastException at this assignment.
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = rootView.findViewById(id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.tv_account_line;
      TextView tvAccountLine = rootView.findViewById(id);
      if (tvAccountLine == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_not_sms;
      TextView tvNotSms = rootView.findViewById(id);
      if (tvNotSms == null) {
        break missingId;
      }

      id = R.id.tv_pwd_line;
      TextView tvPwdLine = rootView.findViewById(id);
      if (tvPwdLine == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = rootView.findViewById(id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups passed; the cast needs a LinearLayout root.
      return new FragmentLoginMobileBinding((LinearLayout) rootView, cetPhone, etSms, ivPhone,
          ivSms, tvAccountLine, tvForgetPassword, tvNotSms, tvPwdLine, tvSmsCode);
    }
    // With only tv_not_sms absent, id holds R.id.tv_not_sms, and the message reads the fixed
    // prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
