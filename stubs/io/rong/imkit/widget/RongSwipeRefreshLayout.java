// Stand-in for RongCloud imkit: the pull-to-refresh frame of a conversation list (a SwipeRefreshLayout).
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RongSwipeRefreshLayout extends SwipeRefreshLayout {
    public RongSwipeRefreshLayout(Context context) {
        super(context);
    }

    public RongSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
