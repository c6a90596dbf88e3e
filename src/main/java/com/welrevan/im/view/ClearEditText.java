/*
 * Adds no behaviour to the library edit text with a clear button: each constructor passes its
 * arguments straight to the matching super constructor.
 */
package com.welrevan.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带清除按钮的输入框（同 com.quatatra.frame.widget.ClearEditText）
 */
public class ClearEditText extends com.quatatra.frame.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    /**
     * The form that inflation from XML calls.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
