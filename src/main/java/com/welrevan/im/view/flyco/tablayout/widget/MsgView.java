/*
 * Adds no behaviour to the flyco tab badge it extends; every constructor forwards its arguments
 * unchanged to the same super constructor.
 */
package com.welrevan.im.view.flyco.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unread-count badge of a tab (the flycoTabLayout MsgView).
 */
public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context) {
        super(context);
    }

    /**
     * The form that inflation from XML calls.
     */
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
