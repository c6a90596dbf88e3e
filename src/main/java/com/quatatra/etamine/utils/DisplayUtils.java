/*
 * Makes the status bar transparent and pushes the toolbar content down by the status bar height,
 * so the toolbar background shows behind the status bar.
 */
package com.quatatra.etamine.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏显示工具（透明状态栏同 com.welrevan.im.util.DisplayUtils）
 */
public class DisplayUtils extends com.welrevan.im.util.DisplayUtils {

    /**
     * 透明状态栏，并让标题栏让出状态栏的高度（标题栏背景延伸到状态栏）
     */
    public static void setStatusBarColor(Activity activity, View toolbar) {
        transparentStatusBar(activity);
        if (toolbar == null) {
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        // Only a fixed height is grown; with WRAP_CONTENT or MATCH_PARENT (negative values) the
        // added top padding alone makes room. Each call adds the height again.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
