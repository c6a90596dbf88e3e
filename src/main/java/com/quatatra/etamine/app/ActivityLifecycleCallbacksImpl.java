/*
 * Keeps a count of started activities and uses it to spot a return from the background. Every
 * lifecycle callback is logged through Timber. Only onActivityStarted and onActivityStopped touch
 * the shared count and flag. Together they post one SwitchForegroundEvent per return.
 */
package com.quatatra.etamine.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quatatra.etamine.mvp.data.event.SwitchForegroundEvent;
import com.quatatra.frame.util.EventBusUtil;

import timber.log.Timber;

/**
 * Logs each activity's lifecycle and posts SwitchForegroundEvent when the app comes back from the
 * background (the first start of the app is not such a switch).
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities; zero means no activity is visible.
     */
    private int mStartedCount;
    /**
     * Set only when the count falls to zero for a real leave, and cleared when the event is
     * posted.
     */
    private boolean mWasInBackground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        // The post-increment compares the old value, so only the start that lifts the count from 0
        // to 1 counts. At the very first launch the flag is still false, so nothing is posted.
        if (mStartedCount++ == 0 && mWasInBackground) {
            mWasInBackground = false;
            EventBusUtil.post(new SwitchForegroundEvent());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
        // A rotation stops the old activity while isChangingConfigurations is true, so a count of
        // 0 there is not a trip to the background.
        if (--mStartedCount == 0 && !activity.isChangingConfigurations()) {
            mWasInBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
    }
}
