/*
 * Forwards dialog show events to a listener held only through a weak reference, so the dialog does
 * not keep that listener alive; once it is collected, show events are dropped.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog.weakproxy;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnShowListener implements DialogInterface.OnShowListener {
    private WeakReference<DialogInterface.OnShowListener> mRef;

    public WeakOnShowListener(DialogInterface.OnShowListener listener) {
        mRef = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Read the reference once into a local so the null check and the call use the same object.
        DialogInterface.OnShowListener listener = mRef.get();
        if (listener!=null) {
            listener.onShow(dialog);
        }
    }
}
