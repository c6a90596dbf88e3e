/*
 * Adds no behaviour to the flyco SlidingTabLayout: each constructor forwards its arguments
 * unchanged to the matching super constructor, so it lays out and follows its pager exactly as the
 * library view does.
 */
package com.welrevan.im.view.slidingtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Tab strip bound to a ViewPager (the flycoTabLayout SlidingTabLayout).
 */
public class NewSlidingTabLayout extends SlidingTabLayout {

    public NewSlidingTabLayout(Context context) {
        super(context);
    }

    /**
     * The form that inflation from XML calls.
     */
    public NewSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
