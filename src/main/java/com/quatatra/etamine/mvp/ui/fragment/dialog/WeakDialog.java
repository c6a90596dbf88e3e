package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatra.etamine.mvp.ui.fragment.dialog.weakproxy.WeakOnCancelListener;
import com.quatatra.etamine.mvp.ui.fragment.dialog.weakproxy.WeakOnDismissListener;
import com.quatatra.etamine.mvp.ui.fragment.dialog.weakproxy.WeakOnShowListener;

/**
 * Dialog whose show, cancel and dismiss listeners are held weakly, so a DialogFragment that sets
 * itself as listener is not leaked through the dialog's message queue.
 */
public class WeakDialog extends Dialog {

    public WeakDialog(@NonNull Context context) {
        super(context);
    }

    public WeakDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null listener is passed on as null, so clearing still works; any other listener is
     * wrapped, and only the wrapper is handed to the base Dialog.
     */
    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(listener == null ? null : new WeakOnShowListener(listener));
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // Same as the show listener: null clears it, anything else is wrapped first.
        super.setOnCancelListener(listener == null ? null : new WeakOnCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Same as the show listener: null clears it, anything else is wrapped first.
        super.setOnDismissListener(listener == null ? null : new WeakOnDismissListener(listener));
    }
}
