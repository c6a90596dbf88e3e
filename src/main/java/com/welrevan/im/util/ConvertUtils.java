package com.welrevan.im.util;

import android.content.Context;

/**
 * 尺寸换算：dp 与 px
 */
public class ConvertUtils {

    /** dp 转 px */
    public static int toPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest value: 10 dp at density 2.75 gives 27.5 + 0.5, so 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** px 转 dp */
    public static int toDp(Context context, float px) {
        // For example, 27 px at density 2.75 gives 9.82 + 0.5, so 10 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
