/*
 * Measures the status and navigation bars on top of the inherited base conversions. Bar heights
 * come from the framework's named dimension resources and fall back to 0 when the name is absent.
 * Whether a navigation bar exists is found by comparing the real display height with the usable
 * height. Whether it is showing is first read from its background view in the window decor, with
 * the height comparison as the fallback.
 */
package com.quatatra.etamine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕工具类：屏幕尺寸、状态栏、导航栏（基础换算同 com.welrevan.im.util.ScreenUtils）
 */
public class ScreenUtils extends com.welrevan.im.util.ScreenUtils {

    /** 状态栏高度（dp） */
    public static int GetStatusBarHeight2(Context context) {
        // Takes the pixel height from getStatusBarHeight and converts it with ConvertUtils.toDp.
        return ConvertUtils.toDp(context, getStatusBarHeight(context));
    }

    /** 状态栏高度（px） */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the dimen name is not found, so only a positive id is read.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** 屏幕真实高度（含导航栏） */
    private static int getScreenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize covers the whole display including system bar areas, while getMetrics
        // reports only the usable area; the existence check depends on that difference.
        display.getRealSize(point);
        return point.y;
    }

    /** 导航栏高度（px） */
    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** 是否有导航栏：真实高度大于可用高度 */
    public static boolean isNavigationBarExist(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a real height of 2340 px and a usable height of 2214 px means a 126 px bar
        // exists; equal heights mean none.
        return getScreenHeight(activity) > metrics.heightPixels;
    }

    /** 导航栏是否正在显示 */
    public static boolean isNavigationBarShow(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            // The decor child with this id is the navigation bar background, so its visibility
            // answers directly.
            if (child.getId() == android.R.id.navigationBarBackground) {
                return child.getVisibility() == View.VISIBLE;
            }
        }
        // When no such child is found, fall back to the height comparison.
        return isNavigationBarExist(activity);
    }
}
