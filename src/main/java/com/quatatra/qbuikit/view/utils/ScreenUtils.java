package com.quatatra.qbuikit.view.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * 尺寸换算与 view 位置（dp 转 px 同 com.welrevan.im.util.ConvertUtils）
 */
public class ScreenUtils extends com.welrevan.im.util.ConvertUtils {

    /** dp 转 px */
    public static int getDipSize(Resources resources, float dp) {
        // The cast drops the fraction: 1.5 dp at density 3 is 4.5, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * view 在屏幕上的位置；bottom 为 true 时 y 取 view 的下边
     */
    public static int[] getViewRawLocation(View view, boolean bottom) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (bottom) {
            // getHeight is 0 before layout, so until then y stays the top edge.
            location[1] += view.getHeight();
        }
        return location;
    }
}
