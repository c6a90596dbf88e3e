/*
 * Adds no behaviour to the library tag flow layout it extends; each of the three constructors
 * passes its arguments unchanged to the super constructor taking the same parameters.
 */
package com.welrevan.im.view.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout of tags (same as com.quatatra.frame.widget.tagflowlayout.CustomTagFlowLayout).
 */
public class CustomTagFlowLayout extends com.quatatra.frame.widget.tagflowlayout.CustomTagFlowLayout {

    public CustomTagFlowLayout(Context context) {
        super(context);
    }

    /**
     * The form that inflation from XML calls.
     */
    public CustomTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
