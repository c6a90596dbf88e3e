/*
 * Tracks the app's activity lifecycle to emit automatic analytics events and to keep session
 * state. init registers the callbacks on the Application and creates a session id. The first
 * activity creation sends cached data and a launch event, and each start that is not a return from
 * the background sends page and view events. A stop that does not send the app to the background
 * sends a heartbeat, and destroying an activity when no tracked activity remains reports an exit.
 * getLatestSessionNum reads or advances a counter that setQbSid resets, and generateMsgId builds
 * message ids.
 */
package com.quatatra.qbanalyticslib.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quatatra.qbanalyticslib.utils.AppConfig;
import com.quatatra.qbanalyticslib.utils.CommonUtils;
import com.quatatra.qbanalyticslib.utils.QBAnalyticsConfig;
import com.quatatra.qbanalyticslib.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public class AnalyticsLifecycleUtils {

    private static final AnalyticsLifecycleImp ACTIVITY_LIFECYCLE = new AnalyticsLifecycleImp();
    /**
     * Activities in start order; the last entry is the referrer for the next page event, and
     * stopped activities are removed.
     */
    private static final List<Activity> sActivities = new ArrayList<>();
    private static Application sApplication;
    /**
     * Set on the first onActivityCreated, so the launch event is sent at most once per process.
     */
    private static boolean hasLaunched = false;
    public static String qbSid;

    // 启动页面内session 计数
    public static int LATEST_SESSION_NUM = 0;
    // 启动次数
    public static AtomicInteger mNum = new AtomicInteger(0);

    // 会话id
    public static String getQbSid() {
        return qbSid;
    }

    /**
     * A new session resets both counters, so getLatestSessionNum counts from 1 again.
     */
    public static void setQbSid(String qbSid) {
        LATEST_SESSION_NUM = 0;
        mNum = new AtomicInteger(0);
        AnalyticsLifecycleUtils.qbSid = qbSid;
    }

    public static void init(Context context) {
        try {
            Utils.init(context);
            init(Utils.getApp());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(Application app) {
        // The first call registers the callbacks, using the Application from
        // Utils.getApplicationByReflect when app is null.
        if (sApplication == null) {
            if (app == null) {
                sApplication = Utils.getApplicationByReflect();
            } else {
                sApplication = app;
            }
            sApplication.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
            // The session id is the current time in whole seconds followed by six characters from
            // CommonUtils.getRandomString.
            qbSid = System.currentTimeMillis() / 1000 + CommonUtils.getRandomString(6);

        } else if (app != null && app.getClass() != sApplication.getClass()) {
            // A different Application class moves the callbacks over and starts a new session id;
            // the same class, or null, changes nothing.
            sApplication.unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
            sApplication = app;
            sApplication.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
            qbSid = System.currentTimeMillis() / 1000 + CommonUtils.getRandomString(6);
        }
    }


    static class AnalyticsLifecycleImp implements Application.ActivityLifecycleCallbacks {

        /**
         * True after a stop left the app in the background; the next start then skips page events
         * and clears the flag.
         */
        private boolean isBackground = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            //#1、启动
            if (!hasLaunched) {
                hasLaunched = true;
                try {
                    // Cached data is handed to AnalyticsNet before the launch event; the intent's
                    // action and data go with the launch when an intent exists.
                    AnalyticsNet.getInstance().onCacheData(sApplication);
                    if (activity.getIntent() != null) {
                        AnalyticsNet.getInstance().onLaunchEvent(sApplication, activity.getIntent().getAction(), activity.getIntent().getData());
                    } else {
                        AnalyticsNet.getInstance().onLaunchEvent(sApplication, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Activity lastActivity = sActivities.size() > 0 ? sActivities.get(sActivities.size() - 1) : null;
            // Returning from background does not emit page events but re-adds the activity; the flag
            // is reset afterwards.
            if (!isBackground) {
                String refer = lastActivity != null ? lastActivity.getClass().getName() : null;

                //#2、页面
                if (QBAnalyticsConfig.autoActive) {
                    try {
                        AnalyticsNet.getInstance().onPageEvent(activity, refer, activity.getClass().getName());
                        //#4、浏览
                        AnalyticsNet.getInstance().onPVEvent(activity, refer, activity.getClass().getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            sActivities.add(activity);
            isBackground = false;

        }


        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            //#3、心跳
            if (!(isBackground = AppConfig.isBackground(activity)) && QBAnalyticsConfig.autoActive) {
                try {
                    AnalyticsNet.getInstance().onHBEvent(activity, activity.getClass().getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            sActivities.remove(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Exit is reported when a destroyed activity leaves no tracked activities and is not
            // being recreated for a configuration change.
            if (sActivities.size() == 0 && !activity.isChangingConfigurations()) {
                //#10、退出
                try {
                    // The activity was already removed in onActivityStopped, so an empty list here
                    // means no started activity remains.
                    AnalyticsNet.getInstance().onExit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static Application getApplication() {
        return sApplication;
    }


    /**
     * With add true, the counter is advanced and its new value returned, e.g. 0 becomes "1";
     * otherwise the current value is returned unchanged.
     */
    public static String getLatestSessionNum(Boolean add) {
        if (add) {
            int val = mNum.incrementAndGet();
            LATEST_SESSION_NUM++;
            return String.valueOf(val);
        } else {
            return String.valueOf(mNum.get());
        }
    }


    public static synchronized String generateMsgId() {
        try {
            UUID uuid = UUID.randomUUID();
            ThreadLocalRandom random = ThreadLocalRandom.current();
            // The salt ranges from 0 to 10000000 inclusive, since the upper bound is exclusive,
            // giving ids such as a UUID followed by "_42".
            int salt = random.nextInt(0, 10000001);
            return uuid.toString() + "_" + salt;
        } catch (Exception e) {
            // If building the id throws, the current time in milliseconds is returned instead.
            return String.valueOf(System.currentTimeMillis());
        }
    }
}
