/*
 * Scroller that ignores the duration it is given and always scrolls over 800 ms on a quintic
 * ease-out curve, so every page change runs at one fixed speed.
 */
package com.quatatra.etamine.ui.view.loopViewPager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller of the looping pager: page changes take a fixed, slower duration.
 */
public class ViewPagerScroller extends Scroller {

    private static final int DURATION = 800;
    private static final Interpolator INTERPOLATOR = t -> {
        // f(t) = (t - 1)^5 + 1: f(0) = 0 and f(0.5) = 0.96875, so most of the movement happens
        // early.
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    public ViewPagerScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
