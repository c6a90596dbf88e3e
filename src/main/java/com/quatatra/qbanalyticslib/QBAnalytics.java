/*
 * Performs the one-time setup of the analytics library. It keeps the application context in a
 * static field, selects the network environment, and passes the context to
 * QBAnalyticsConfig.initMetaData. It stores the logging and auto-collection switches, then starts
 * the shared utilities, activity lifecycle tracking and MMKV storage. Only the first call does
 * this work; any later call returns at once.
 */
package com.quatatra.qbanalyticslib;

import android.content.Context;
import android.util.Log;

import com.quatatra.qbanalyticslib.analytics.AnalyticsLifecycleUtils;
import com.quatatra.qbanalyticslib.analytics.AnalyticsNetConst;
import com.quatatra.qbanalyticslib.analytics.Environment;
import com.quatatra.qbanalyticslib.log.QBLog;
import com.quatatra.qbanalyticslib.utils.QBAnalyticsConfig;
import com.quatatra.qbanalyticslib.utils.Utils;
import com.tencent.mmkv.MMKV;

public class QBAnalytics {

    public static final String TAG = "QBAnalytics";
    public static Context applicationContext;

    private static boolean init = false;

    /**
     * 初始化
     *
     * @param context     应用上下文.
     * @param environment 环境.
     * @param isOpenLog   是否显示日志.
     */
    public static synchronized void initialize(final Context context, final Environment environment, boolean isOpenLog) {
        // Defaults isAutoCollection to true, so page, view and heartbeat events are collected
        // automatically by the lifecycle callbacks.
        initialize(context, environment, isOpenLog, true);
    }

    /**
     * 初始化
     *
     * @param context          应用上下文.
     * @param environment      环境.
     * @param isShowLog        是否显示日志.
     * @param isAutoCollection 是否自动采集启动
     */
    public static synchronized void initialize(final Context context, final Environment environment, boolean isShowLog, boolean isAutoCollection) {
        if (!init) {
            init = true;
            // Stores the application context rather than the one passed in, so the static field
            // does not keep an activity alive.
            applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                Log.e(TAG, "init arg 'context' should not be null!");
                return;
            }
            AnalyticsNetConst.setEnvironment(environment);
            QBAnalyticsConfig.initMetaData(context);
            QBAnalyticsConfig.showLog = isShowLog;
            QBAnalyticsConfig.autoActive = isAutoCollection;
            QBLog.setShowLog(isShowLog);
            Utils.init(applicationContext);
            AnalyticsLifecycleUtils.init(applicationContext);
            MMKV.initialize(context);
        }
    }

}
