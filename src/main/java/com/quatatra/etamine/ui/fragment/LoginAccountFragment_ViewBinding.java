/*
 * Connects the account-login fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it. For the four clickable ids it
 * also installs a debouncing listener that forwards to onViewClicked. Those four views are kept
 * here so unbind can detach their listeners. unbind may run only once; a second call throws
 * because target has been cleared.
 */
package com.quatatra.etamine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

public class LoginAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private LoginAccountFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other click-view
   * fields.
   */
  private View ivRbPwdClickView;

  private View tvRbPwdClickView;

  private View llRememberPwdClickView;

  private View tvFgPwdClickView;

  public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field if the
    // id is missing or has another view type. A layout edit that drops or retypes an id therefore
    // fails here, at bind time.
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.cetAccount = Utils.findRequiredViewAsType(source, R.id.cet_account, "field 'cetAccount'", ClearEditText.class);
    target.tvAccountLine = Utils.findRequiredViewAsType(source, R.id.tv_account_line, "field 'tvAccountLine'", TextView.class);
    target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PasswordEditText.class);
    target.tvPwdLine = Utils.findRequiredViewAsType(source, R.id.tv_pwd_line, "field 'tvPwdLine'", TextView.class);
    // Each clickable view is looked up once into view, cast for its field, remembered for unbind
    // and given a listener. The description names both the field and the method so that a failure
    // message shows both uses.
    view = Utils.findRequiredView(source, R.id.iv_rb_pwd, "field 'ivRbPwd' and method 'onViewClicked'");
    target.ivRbPwd = Utils.castView(view, R.id.iv_rb_pwd, "field 'ivRbPwd'", ImageView.class);
    ivRbPwdClickView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession,
    // which adds to the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rb_pwd, "field 'tvRbPwd' and method 'onViewClicked'");
    target.tvRbPwd = Utils.castView(view, R.id.tv_rb_pwd, "field 'tvRbPwd'", TextView.class);
    tvRbPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remember_pwd, "field 'llRememberPwd' and method 'onViewClicked'");
    target.llRememberPwd = Utils.castView(view, R.id.ll_remember_pwd, "field 'llRememberPwd'", LinearLayout.class);
    llRememberPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_pwd, "field 'tvFgPwd' and method 'onViewClicked'");
    target.tvFgPwd = Utils.castView(view, R.id.tv_fg_pwd, "field 'tvFgPwd'", TextView.class);
    tvFgPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAccountFragment target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.ivAccount = null;
    target.cetAccount = null;
    target.tvAccountLine = null;
    target.ivPwd = null;
    target.petPwd = null;
    target.tvPwdLine = null;
    target.ivRbPwd = null;
    target.tvRbPwd = null;
    target.llRememberPwd = null;
    target.tvFgPwd = null;

    // Removing the listeners breaks the path from each view back through the anonymous listener to
    // the fragment.
    ivRbPwdClickView.setOnClickListener(null);
    ivRbPwdClickView = null;
    tvRbPwdClickView.setOnClickListener(null);
    tvRbPwdClickView = null;
    llRememberPwdClickView.setOnClickListener(null);
    llRememberPwdClickView = null;
    tvFgPwdClickView.setOnClickListener(null);
    tvFgPwdClickView = null;
  }
}
