/*
 * Wraps the utilcode SPUtils store named after the app package, so callers pass only a key and a
 * value; each call looks up that store again. One boolean pair instead goes through
 * Context.getSharedPreferences with the file named by NAME, a separate store from the
 * package-named one.
 */
package com.quatatra.frame.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Set;

public class SPUtil {
    /**
     * Used only by the Context-taking boolean methods; keys written there are not visible to the
     * package-named getters, and the reverse.
     */
    public static final String NAME = "Splash";

    public static void put(String key, int value) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(key, value);
    }

    public static void put(String key, long value) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(key, value);
    }

    public static void put(String key, String value) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(key, value);
    }

    public static void put(String key, boolean value) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(key, value);
    }

    /**
     * With no default given, an absent key returns the library's own default.
     */
    public static int getInt(String key) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getInt(key);
    }

    public static long getLong(String key) {
        // An absent key reads as 0.
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getLong(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getInt(key, defaultValue);
    }

    public static String getString(String key) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getString(key);
    }

    public static String getString(String key, String defaultValue) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean(key, defaultValue);
    }


    public static void putBoolean(Context context, String key, boolean value) {
        // commit writes synchronously on the calling thread, and its boolean result is dropped.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue){
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static Set<String> getStringSet(String key) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getStringSet(key);
    }

    public static void remove(String key) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).remove(key);
    }
}
