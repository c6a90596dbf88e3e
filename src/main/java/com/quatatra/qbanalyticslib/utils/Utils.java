/*
 * Keeps the application for the analytics code. It is taken from init or, if init was never
 * called, found through ActivityThread by reflection.
 */
package com.quatatra.qbanalyticslib.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the analytics.
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    public static void init(Context context) {
        // Only the first non-null context is kept, and later calls do not replace it. The
        // application context is stored, so no activity is held.
        if (context != null && sApp == null) {
            sApp = (Application) context.getApplicationContext();
        }
    }

    public static Application getApp() {
        if (sApp == null) {
            // Filled on first use, so callers such as SPUtils also work without init, provided the
            // process already has an application.
            sApp = getApplicationByReflect();
        }
        return sApp;
    }

    /** The current application from ActivityThread. */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app == null) {
                // A null result and a failed reflective call both end in an exception, so getApp
                // never returns null.
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("u should init first", e);
        }
    }
}
