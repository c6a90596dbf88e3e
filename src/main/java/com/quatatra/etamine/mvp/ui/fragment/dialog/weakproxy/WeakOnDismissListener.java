/*
 * Forwards dialog dismiss events to a listener held only through a weak reference, so the dialog
 * does not keep that listener alive; once it is collected, dismissals are dropped.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog.weakproxy;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnDismissListener implements DialogInterface.OnDismissListener {
    private WeakReference<DialogInterface.OnDismissListener> mRef;

    public WeakOnDismissListener(DialogInterface.OnDismissListener listener) {
        mRef = new WeakReference<>(listener);
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Read the reference once into a local so the null check and the call use the same object.
        DialogInterface.OnDismissListener listener = mRef.get();
        if (listener!=null) {
            listener.onDismiss(dialog);
        }
    }
}
