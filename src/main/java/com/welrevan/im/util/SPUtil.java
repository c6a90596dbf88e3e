/*
 * Static wrappers over SPUtils that use the file named after the app package, so every key shares
 * that one preferences store. The Context-based boolean pair uses a separate private file named
 * NAME, so keys written through one set of methods are not visible to the other.
 */
package com.welrevan.im.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Set;

public class SPUtil {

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

    public static int getInt(String key) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getInt(key);
    }

    public static long getLong(String key) {
        // Passes 0 as the default explicitly, so a missing key reads as 0 here and not as the
        // library's own default.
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


    public static final String NAME = "Splash";

    public static void putBoolean(Context context, String key, boolean value) {
        // commit() writes synchronously and returns a success flag, which is ignored here.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultHeiht) {
        // Reads from the NAME file, not the package-named file used by put(key, boolean) and
        // getBoolean(key).
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultHeiht);
    }


    public static Set<String> getStringSet(String key) {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getStringSet(key);
    }


    public static void remove(String key) {
        // Removes the key only from the package-named file; entries in the NAME file are
        // unaffected.
        SPUtils.getInstance(AppUtils.getAppPackageName()).remove(key);
    }
}
