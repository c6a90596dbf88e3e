// Stand-in for the Umeng analytics SDK (the served common 9.x fails bytecode verification under Robolectric): events go to the log only, no server is contacted.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public enum PageMode { AUTO, MANUAL }

    private static String sProfileId;

    public static void setPageCollectionMode(PageMode mode) {
        log("page collection " + mode);
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
        log("catch uncaught exceptions " + enable);
    }

    public static void onEvent(Context context, String eventId) {
        log(eventId + " profile=" + sProfileId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        log(eventId + " " + map + " profile=" + sProfileId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        log(eventId + " " + map + " profile=" + sProfileId);
    }

    public static void onProfileSignIn(String id) {
        sProfileId = id;
    }

    public static void onProfileSignOff() {
        sProfileId = null;
    }

    public static void onKillProcess(Context context) {
        log("kill process");
    }

    private static void log(String text) {
        if (UMConfigure.isDebugLog()) {
            Log.d(TAG, text);
        }
    }
}
