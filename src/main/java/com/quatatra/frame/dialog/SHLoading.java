package com.quatatra.frame.dialog;

import android.content.Context;

/**
 * Loading dialog (same as com.welrevan.im.util.SHLoading).
 */
public class SHLoading extends com.welrevan.im.util.SHLoading {

    /**
     * Adds nothing to the parent class; it only passes the context on.
     */
    public SHLoading(Context context) {
        super(context);
    }
}
