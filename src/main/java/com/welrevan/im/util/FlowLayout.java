/*
 * Adds no behaviour to the library flow layout it extends: each constructor hands its arguments
 * unchanged to the matching super constructor.
 */
package com.welrevan.im.util;

import android.content.Context;
import android.util.AttributeSet;


/**
 * 流式布局（同 com.quatatra.frame.view.flowlayout.FlowLayout）
 */
public class FlowLayout extends com.quatatra.frame.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    /**
     * The form that inflation from XML calls.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
