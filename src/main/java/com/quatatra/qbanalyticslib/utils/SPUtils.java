/*
 * Provides one shared instance that stores strings in the private preferences file "qb_analytics"
 * of the application returned by Utils.getApp.
 */
package com.quatatra.qbanalyticslib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the analytics.
 */
public class SPUtils {

    private static volatile SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getApp().getSharedPreferences("qb_analytics", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking; because instance is volatile, other threads see it only after it is
     * fully constructed.
     */
    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
