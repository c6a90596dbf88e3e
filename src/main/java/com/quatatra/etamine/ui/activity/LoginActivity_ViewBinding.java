/*
 * Writes LoginActivity's view fields from views found under source and puts a debounced click
 * listener on each id in CLICKS, all forwarding to onViewClicked. Each clicked view is stored in
 * clickViews at the same index as its id, and unbind walks that array to remove every listener
 * after nulling the bound fields. Construction has to come before unbind, and unbind may run once.
 */
package com.quatatra.etamine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ClearEditText;

/**
 * Binds LoginActivity's views and routes its eleven clickable views to onViewClicked, keeping each
 * so unbind() can remove its listener.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Eight of these ids also back fields bound below, so those views get both a field and a
     * listener; iv_aliPay, iv_weChat and tv_register are clickable only.
     */
    private static final int[] CLICKS = {R.id.tv_next, R.id.tv_protocol, R.id.iv_aliPay, R.id.iv_weChat,
            R.id.tv_account_login, R.id.iv_codeType, R.id.tv_policy, R.id.ll_remember_protocol, R.id.tvLoginOneKey,
            R.id.tv_register, R.id.tv_sms_code};

    private LoginActivity target;

    /**
     * Same length as CLICKS; slot i holds the view found for CLICKS[i] until unbind clears it.
     */
    private final View[] clickViews = new View[CLICKS.length];

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first or the
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mPhoneEt'", ClearEditText.class);
        target.mGraphVerifyLl = Utils.findRequiredViewAsType(source, R.id.ll_graph_verify, "field 'mGraphVerifyLl'", LinearLayout.class);
        target.mGraphCodeEt = Utils.findRequiredViewAsType(source, R.id.et_codeType, "field 'mGraphCodeEt'", EditText.class);
        target.mGraphCodeIv = Utils.findRequiredViewAsType(source, R.id.iv_codeType, "field 'mGraphCodeIv'", ImageView.class);
        target.mSmsVerifyLl = Utils.findRequiredViewAsType(source, R.id.ll_sms_verify, "field 'mSmsVerifyLl'", LinearLayout.class);
        target.mSmsEt = Utils.findRequiredViewAsType(source, R.id.et_login_sms, "field 'mSmsEt'", EditText.class);
        target.mSmsCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'mSmsCodeTv'", TextView.class);
        target.mBannerIv = Utils.findRequiredViewAsType(source, R.id.iv_login_banner, "field 'mBannerIv'", ImageView.class);
        target.mAccountLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'mAccountLoginTv'", TextView.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        target.tvLoginOneKey = Utils.findRequiredViewAsType(source, R.id.tvLoginOneKey, "field 'tvLoginOneKey'", TextView.class);
        target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvLogin'", TextView.class);
        target.llRememberProtocol = Utils.findRequiredViewAsType(source, R.id.ll_remember_protocol, "field 'llRememberProtocol'", LinearLayout.class);
        // tv_change_env is bound as a field but gets no click listener here.
        target.tvChangeEnv = Utils.findRequiredViewAsType(source, R.id.tv_change_env, "field 'tvChangeEnv'", TextView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            // The description names the method because some of these views have no field; it
            // appears in the exception if the id is missing.
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // Each listener passes on the clicked view, so onViewClicked has to branch on its id;
            // debouncing drops clicks that follow too closely on one just handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second call, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEt = null;
        target.mGraphVerifyLl = null;
        target.mGraphCodeEt = null;
        target.mGraphCodeIv = null;
        target.mSmsVerifyLl = null;
        target.mSmsEt = null;
        target.mSmsCodeTv = null;
        target.mBannerIv = null;
        target.mAccountLoginTv = null;
        target.tvProtocol = null;
        target.tvLoginOneKey = null;
        target.tvPolicy = null;
        target.tvLogin = null;
        target.llRememberProtocol = null;
        target.tvChangeEnv = null;

        // Detaches every listener in index order and empties each slot, so the views keep no
        // reference to the activity through their listeners.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
