/*
 * Binds the mobile-login fragment's fields to views in its layout. Clicks on the get-code button,
 * the no-SMS link and the forgot-password link go to onViewClicked through debouncing listeners.
 * Each listener view is kept here so unbind can detach it. unbind also nulls every bound field and
 * throws if called after the bindings are cleared.
 */
package com.quatatra.etamine.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ClearEditText;

public class LoginMobileFragment_ViewBinding implements Unbinder {
  private LoginMobileFragment target;

  private View tvSmsCodeClickView;

  private View tvNotSmsClickView;

  private View tvForgetPasswordClickView;

  public LoginMobileFragment_ViewBinding(final LoginMobileFragment target, View source) {
    this.target = target;

    View view;
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
    target.tvAccountLine = Utils.findRequiredViewAsType(source, R.id.tv_account_line, "field 'tvAccountLine'", TextView.class);
    target.ivSms = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'ivSms'", ImageView.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    // The get-code view serves both as the tvSmsCode field, which later drives the countdown, and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
    target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    tvSmsCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field lookup placed between click views; each lookup is independent of the others.
    target.tvPwdLine = Utils.findRequiredViewAsType(source, R.id.tv_pwd_line, "field 'tvPwdLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_sms, "field 'tvNotSms' and method 'onViewClicked'");
    target.tvNotSms = Utils.castView(view, R.id.tv_not_sms, "field 'tvNotSms'", TextView.class);
    tvNotSmsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forgot-password view has no field on the fragment and is looked up only for its
    // listener. The layout must still contain it, or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    tvForgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMobileFragment target = this.target;
    // A second unbind fails here rather than dereferencing the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhone = null;
    target.cetPhone = null;
    target.tvAccountLine = null;
    target.ivSms = null;
    target.etSms = null;
    target.tvSmsCode = null;
    target.tvPwdLine = null;
    target.tvNotSms = null;

    // Detaches each listener before dropping the view reference, so no view keeps a route back to
    // the fragment.
    tvSmsCodeClickView.setOnClickListener(null);
    tvSmsCodeClickView = null;
    tvNotSmsClickView.setOnClickListener(null);
    tvNotSmsClickView = null;
    tvForgetPasswordClickView.setOnClickListener(null);
    tvForgetPasswordClickView = null;
  }
}
