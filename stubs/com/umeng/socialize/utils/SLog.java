// Stand-in for the Umeng share SDK log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {

    private static final String TAG = "umengsocial";

    public static void I(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
