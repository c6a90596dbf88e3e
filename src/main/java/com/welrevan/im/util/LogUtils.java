/*
 * Static wrappers over android.util.Log that write every message under the one tag LogUtils; debug
 * and debugInfo go to d, error goes to e, and each level passes its message through text.
 */
package com.welrevan.im.util;

import android.util.Log;

/**
 * 日志工具类：对象或异常写入 Logcat（异常带堆栈）
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void debugInfo(Object msg) {
        d(msg);
    }

    public static void error(Object msg) {
        e(msg);
    }

    private static String text(Object msg) {
        // A Throwable becomes its full stack trace; anything else goes through String.valueOf, so
        // null logs as "null" instead of throwing.
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
