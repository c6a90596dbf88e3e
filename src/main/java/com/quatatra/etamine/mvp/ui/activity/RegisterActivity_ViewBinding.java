/*
 * Connects a RegisterActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. For seven of those views it also attaches a debounced click
 * listener that forwards to target.onViewClicked, and it keeps a reference to each of the seven
 * here. unbind clears every activity field and detaches those listeners, and it can run once per
 * instance: a second call throws IllegalStateException.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other *View fields below serve
   * the same purpose for their views.
   */
  private View tvSmsCodeView;

  private View llRememberProtocolView;

  private View tvProtocolView;

  private View tvPolicyView;

  private View tvRegisterView;

  private View tvLoginView;

  private View ivCodeTypeResetView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found. This works only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, remember it
    // and attach the listener.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type. A layout missing any of these ids therefore fails at bind time instead of
    // later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.cetAccount = Utils.findRequiredViewAsType(source, R.id.cet_account, "field 'cetAccount'", ClearEditText.class);
    target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PasswordEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    // Looked up as a plain View first, because the same instance is both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
    target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    tvSmsCodeView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // calls onViewClicked once. All seven clickable views share that one handler, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_remember_protocol, "field 'llRememberProtocol' and method 'onViewClicked'");
    target.llRememberProtocol = Utils.castView(view, R.id.ll_remember_protocol, "field 'llRememberProtocol'", LinearLayout.class);
    llRememberProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodeType = Utils.findRequiredViewAsType(source, R.id.et_codeType, "field 'etCodeType'", EditText.class);
    target.ivCodeType = Utils.findRequiredViewAsType(source, R.id.iv_codeType, "field 'ivCodeType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_codeType_reset, "field 'ivCodeTypeReset' and method 'onViewClicked'");
    // The cast checks against LinearLayout, so the element with this id must be a LinearLayout or
    // a subclass of it.
    target.ivCodeTypeReset = Utils.castView(view, R.id.ll_codeType_reset, "field 'ivCodeTypeReset'", LinearLayout.class);
    ivCodeTypeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This last binding gets no listener, so it has no kept reference here.
    target.cetCompany = Utils.findRequiredViewAsType(source, R.id.cet_company, "field 'cetCompany'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading target and then clearing it makes a second unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds references to its bound views.
    target.toolbar = null;
    target.cetAccount = null;
    target.petPwd = null;
    target.cetPhone = null;
    target.etSms = null;
    target.tvSmsCode = null;
    target.ivProtocol = null;
    target.llRememberProtocol = null;
    target.tvProtocol = null;
    target.tvPolicy = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.etCodeType = null;
    target.ivCodeType = null;
    target.ivCodeTypeReset = null;
    target.cetCompany = null;

    // Each anonymous listener captures target, so detaching the listeners removes the path from
    // the views back to the activity.
    tvSmsCodeView.setOnClickListener(null);
    tvSmsCodeView = null;
    llRememberProtocolView.setOnClickListener(null);
    llRememberProtocolView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivCodeTypeResetView.setOnClickListener(null);
    ivCodeTypeResetView = null;
  }
}
