package com.quatatra.etamine.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.quatatra.etamine.statistics.Statistics;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.constants.LibAppConfig;
import com.quatatra.qbanalyticslib.QBAnalytics;
import com.quatatra.qbanalyticslib.analytics.Environment;

import timber.log.Timber;

/**
 * Runs with the application's own lifecycle: sets up the libraries the app calls from its first
 * screen on (utils, logging, analytics with its MMKV store, the device id).
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        com.blankj.utilcode.util.Utils.init(application);
        if (LibAppConfig.IS_DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Also initializes MMKV, which MmkvUtils reads from.
        QBAnalytics.initialize(application, LibAppConfig.IS_DEBUG ? Environment.QA : Environment.MASTER,
                LibAppConfig.IS_DEBUG, true);
        Statistics.init(application);
        UserInfoUtils.initDUID();
    }

    @Override
    public void onTerminate(Application application) {
    }
}
