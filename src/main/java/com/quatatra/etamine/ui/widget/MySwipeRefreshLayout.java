/*
 * Pull-to-refresh layout that adds nothing to VpSwipeRefreshLayout; both constructors only pass
 * their arguments through, so all behaviour is the parent's.
 */
package com.quatatra.etamine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quatatra.frame.widget.VpSwipeRefreshLayout;

/**
 * 下拉刷新布局，横向滑动不触发刷新（同 com.quatatra.frame.widget.VpSwipeRefreshLayout）
 */
public class MySwipeRefreshLayout extends VpSwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
