package com.welrevan.im.util;

import android.content.Context;

/**
 * Image span centred on the text line (same as com.quatatra.etamine.ui.widget.CenterAlignSpan).
 */
public class CenterAlignSpan extends com.quatatra.etamine.ui.widget.CenterAlignSpan {

    public CenterAlignSpan(Context context, int resourceId) {
        // All drawing comes from the parent span. Both arguments are passed on unchanged.
        super(context, resourceId);
    }
}
