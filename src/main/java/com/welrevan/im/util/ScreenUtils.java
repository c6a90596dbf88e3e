/*
 * Reads the display metrics of the given context's resources.
 */
package com.welrevan.im.util;

import android.content.Context;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    /** 按 xhdpi（density 2）设计稿的像素换算成当前屏幕像素 */
    public static int PxToDpi_xhdpi(Context context, int px) {
        // Scales by density / 2 and adds 0.5 before truncating: 100 px at density 3 gives 150.5,
        // so 150.
        return (int) (px * context.getResources().getDisplayMetrics().density / 2f + 0.5f);
    }

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int heightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
