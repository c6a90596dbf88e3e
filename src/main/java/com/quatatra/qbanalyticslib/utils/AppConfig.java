/*
 * Asks the ActivityManager whether this app's process is in the foreground, and the PackageManager
 * for the app's version name. Each method returns a fallback instead of throwing when the service
 * or data is missing.
 */
package com.quatatra.qbanalyticslib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * App state used by the analytics: foreground state and version name.
 */
public class AppConfig {

    /** True when no process of this app is in the foreground. */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list is treated as background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process whose name equals the package name is checked; other processes of
            // the app are ignored.
            if (info.processName.equals(context.getPackageName())) {
                // Any importance other than foreground, e.g. visible, counts as background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package is not found.
            return "";
        }
    }
}
