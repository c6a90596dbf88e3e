/*
 * Routes analytics to the Umeng MobclickAgent and UMConfigure APIs. init sets the page-collection,
 * crash, logging and process-event options. Each reporting method returns early unless
 * canStatistics() allows it. It wraps its SDK call in a catch of Throwable that logs through
 * LogUtils, so SDK failures are logged rather than thrown.
 */
package com.quatatra.etamine.statistics;

import android.content.Context;

import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.constants.LibAppConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * Description : 统计
 */

public class Statistics {

    public static void init(Context context) {
        try {
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // 调试包不捕获异常、打开日志
            MobclickAgent.setCatchUncaughtExceptions(!LibAppConfig.IS_DEBUG);
            UMConfigure.setLogEnabled(LibAppConfig.IS_DEBUG);
            UMConfigure.setProcessEvent(true);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    public static void onClick(Context context, String event) {
        if(!canStatistics()){
            return;
        }
        try {
            MobclickAgent.onEvent(context, event);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    public static void onClickByRes(Context context, int res) {
        if(!canStatistics()){
            return;
        }
        // Resource id 0 is never valid, so res > 0 and a non-null context gate the lookup;
        // getString runs outside any try, so an unknown id throws to the caller.
        if (context != null && res > 0)
            onClick(context, context.getResources().getString(res));
    }


    public static void onEvent(Context context, String event, Map<String, String> params) {
        if(!canStatistics()){
            return;
        }
        try {
            MobclickAgent.onEvent(context, event, params);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    /**
     * Same as onEvent, except that attribute values are Objects rather than Strings.
     */
    public static void onEventObject(Context context, String event, Map<String, Object> params) {
        if(!canStatistics()){
            return;
        }
        try {
            MobclickAgent.onEventObject(context, event, params);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    public static void onLogin(Context context, String id) {
        if(!canStatistics()){
            return;
        }
        try {
            // Signs the profile in with id; onLogout signs it off again.
            MobclickAgent.onProfileSignIn(id);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    public static void onLogout(Context context) {
        if(!canStatistics()){
            return;
        }
        try {
            MobclickAgent.onProfileSignOff();
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }


    public static void onKillProcess(Context context) {
        if(!canStatistics()){
            return;
        }
        try {
            MobclickAgent.onKillProcess(context);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    /**
     * Gates every reporting method except init; it returns true, so reporting is always on and
     * changing it here switches all of them at once.
     */
    public static boolean canStatistics() {
        return true;
    }
}
