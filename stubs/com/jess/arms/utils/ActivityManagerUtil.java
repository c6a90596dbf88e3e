// Stand-in for the MVP framework (com.jess.arms): the live activities, oldest first, as BaseApplication sees them created and destroyed.
package com.jess.arms.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ActivityManagerUtil {
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManagerUtil() {
    }

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    /** The most recently created activity that is still alive, or null when there is none. */
    @Nullable
    public static Activity currentActivity() {
        synchronized (INSTANCE.mActivities) {
            List<Activity> list = INSTANCE.mActivities;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (mActivities) {
            mActivities.remove(activity);
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivities) {
            mActivities.remove(activity);
        }
    }

    /** Finishes every live activity of the given class. */
    public void finishActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity. */
    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    private List<Activity> snapshot() {
        synchronized (mActivities) {
            return new ArrayList<>(mActivities);
        }
    }
}
