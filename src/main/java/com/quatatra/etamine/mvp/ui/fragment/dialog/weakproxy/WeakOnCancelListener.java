/*
 * Forwards dialog cancel events to a listener held only through a weak reference, so the dialog
 * does not keep that listener alive; once it is collected, cancels are dropped.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog.weakproxy;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnCancelListener implements DialogInterface.OnCancelListener{
    private WeakReference<DialogInterface.OnCancelListener> mRef;

    public WeakOnCancelListener(DialogInterface.OnCancelListener listener) {
        mRef = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Read the reference once into a local so the null check and the call use the same object.
        DialogInterface.OnCancelListener listener = mRef.get();
        if (listener!=null) {
            listener.onCancel(dialog);
        }
    }
}
