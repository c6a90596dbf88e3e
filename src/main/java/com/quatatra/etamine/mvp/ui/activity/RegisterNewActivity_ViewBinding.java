/*
 * Connects a RegisterNewActivity to its layout. The constructor finds ten views in a root view,
 * casts each to its field type and stores it on the activity. It also attaches click listeners to
 * five views, and every one of them forwards to onViewClicked. The click-bound views are kept in
 * this object's own fields, so unbind can remove their listeners after it clears the activity's
 * fields. Three views are both a field and a click target, while tv_next and tv_login are click
 * targets only.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.frame.widget.ClearEditText;

public class RegisterNewActivity_ViewBinding implements Unbinder {
    private RegisterNewActivity target;

    /**
     * These hold the five click-bound views. unbind needs them to detach listeners, and for
     * tv_next and tv_login they are the only reference kept.
     */
    private View view2131297277;
    private View view2131298570;
    private View view2131298548;
    private View view2131298495;
    private View view2131298440;

    public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
        // Uses the window's decor view as the lookup root, covering every id in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
        this.target = target;

        // Reused for each click target: first found as a plain View, then cast into a field when
        // there is one, then given a listener.
        View view;
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mPhoneEt'", ClearEditText.class);
        target.phoneLl = Utils.findRequiredView(source, R.id.ll_phone, "field 'phoneLl'");
        target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
        // The description names both the field and the method, so a missing id produces an error
        // saying what required it.
        view = Utils.findRequiredView(source, R.id.ll_remember_protocol, "field 'llRememberProtocol' and method 'onViewClicked'");
        target.llRememberProtocol = Utils.castView(view, R.id.ll_remember_protocol, "field 'llRememberProtocol'", LinearLayout.class);
        view2131298495 = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        view2131298548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
        target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
        view2131298570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarCl = Utils.findRequiredView(source, R.id.cl_title_bar, "field 'titleBarCl'");
        target.bannerCl = Utils.findRequiredView(source, R.id.cl_banner, "field 'bannerCl'");
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.pager_dots, "field 'mTipsView'", PagingTipsView.class);
        target.contentView = Utils.findRequiredView(source, R.id.ll_content, "field 'contentView'");
        // Only a click target: the description names no field because the activity keeps none for
        // tv_next.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view2131297277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view2131298440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterNewActivity target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEt = null;
        target.phoneLl = null;
        target.ivProtocol = null;
        target.llRememberProtocol = null;
        target.tvProtocol = null;
        target.tvPolicy = null;
        target.titleBarCl = null;
        target.bannerCl = null;
        target.mTipsView = null;
        target.contentView = null;

        // The anonymous listeners capture target, so removing them stops these views from holding
        // the activity once bindings are cleared.
        view2131298495.setOnClickListener(null);
        view2131298495 = null;
        view2131298548.setOnClickListener(null);
        view2131298548 = null;
        view2131298570.setOnClickListener(null);
        view2131298570 = null;
        view2131297277.setOnClickListener(null);
        view2131297277 = null;
        view2131298440.setOnClickListener(null);
        view2131298440 = null;
    }
}
