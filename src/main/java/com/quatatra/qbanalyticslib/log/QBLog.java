/*
 * Routes info, warning and error messages to android.util.Log behind one static switch that starts
 * off, so nothing is written until setShowLog(true) is called.
 */
package com.quatatra.qbanalyticslib.log;

import android.util.Log;

/**
 * Analytics log: written to Logcat only while showLog is on.
 */
public class QBLog {

    private static boolean showLog = false;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static void i(String tag, String msg) {
        if (showLog) {
            // String.valueOf passes the text "null" for a null message instead of null itself.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (showLog) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (showLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
