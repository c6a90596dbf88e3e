/*
 * Connects a RegisterCheckCodeActivity to its layout. The constructor looks up five views by
 * resource id inside a root view, casts each one to its expected type and stores it in the
 * activity's fields. unbind later clears those fields again. Views must exist before construction,
 * because a required id that is absent makes the lookup throw.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.verification.VerificationCodeView;

public class RegisterCheckCodeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value afterwards marks the bindings as
     * cleared.
     */
    private RegisterCheckCodeActivity target;

    public RegisterCheckCodeActivity_ViewBinding(RegisterCheckCodeActivity target) {
        // Uses the window's decor view as the lookup root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterCheckCodeActivity_ViewBinding(RegisterCheckCodeActivity target, View source) {
        this.target = target;

        target.mSendCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'mSendCodeTv'", TextView.class);
        target.mErrorTipTv = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTipTv'", TextView.class);
        target.mSendAgainTv = Utils.findRequiredViewAsType(source, R.id.tv_send_again, "field 'mSendAgainTv'", TextView.class);
        target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.view_verification_code, "field 'mVerificationCodeView'", VerificationCodeView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", QBToolBarView.class);
    }

    @Override
    public void unbind() {
        RegisterCheckCodeActivity target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSendCodeTv = null;
        target.mErrorTipTv = null;
        target.mSendAgainTv = null;
        target.mVerificationCodeView = null;
        target.mToolBar = null;
    }
}
