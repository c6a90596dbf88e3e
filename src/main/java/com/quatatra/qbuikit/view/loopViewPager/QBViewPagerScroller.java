/*
 * Scroller whose two startScroll overloads ignore the requested duration and use mScrollDuration,
 * 800 ms by default, or 0 when zero is set, so the page jumps at once. QBLoopViewPager puts it
 * into ViewPager through reflection.
 */
package com.quatatra.qbuikit.view.loopViewPager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class QBViewPagerScroller extends Scroller {

    private int mScrollDuration = 800;    // 在这里调整滚动时间（毫秒）
    private boolean zero;//去掉动画
    public QBViewPagerScroller(Context context) {
        super(context);
    }

    public QBViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }



    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        // The caller's duration argument is discarded.
        super.startScroll(startX, startY, dx, dy, zero?0:mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy)
    {
        super.startScroll(startX, startY, dx, dy, zero?0:mScrollDuration);
    }

    public int getScrollDuration() {
        return mScrollDuration;
    }

    public void setScrollDuration(int scrollDuration) {
        // Takes effect from the next startScroll call.
        this.mScrollDuration = scrollDuration;
    }

    public boolean isZero() {
        return zero;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }
}
