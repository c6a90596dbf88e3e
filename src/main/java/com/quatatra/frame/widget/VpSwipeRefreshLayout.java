/*
 * Watches each gesture from ACTION_DOWN on. Once horizontal movement passes the touch slop and
 * exceeds vertical movement, it declines to intercept for the rest of that gesture, so a
 * horizontally scrolling child keeps it. Every other case is left to SwipeRefreshLayout's own
 * intercept logic.
 */
package com.quatatra.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局：横向滑动（如内部的 ViewPager、横向列表）时不拦截，只有纵向下拉才刷新
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mDraggingHorizontally;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled minimum distance before a move counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mDraggingHorizontally = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, it stays that way until up or cancel.
                if (mDraggingHorizontally) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Example: with a slop of 16, dx 30 and dy 10 mark the gesture horizontal, while
                // dx 30 and dy 40 go to the parent, which may start a pull.
                if (dx > mTouchSlop && dx > dy) {
                    mDraggingHorizontally = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggingHorizontally = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
