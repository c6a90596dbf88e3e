/*
 * A ScrollView that never intercepts touch events, so gestures are passed down to its child views,
 * such as editable fields, rather than being taken over for scrolling.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollEditLayoutUtils extends ScrollView {
    public ScrollEditLayoutUtils(Context context) {
        super(context);
    }

    public ScrollEditLayoutUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditLayoutUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false for every event means this view never steals a drag that started on a
        // child.
        return false;
    }
}
