/*
 * Adds no behaviour of its own. Its three constructors forward to the parent's matching ones,
 * which lets XML layouts inflate it under this package name.
 */
package com.welrevan.im.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded image view (same as com.quatatra.etamine.ui.view.RateRoundImageView).
 */
public class RateRoundImageView extends com.quatatra.etamine.ui.view.RateRoundImageView {

    public RateRoundImageView(Context context) {
        super(context);
    }

    public RateRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RateRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
