/*
 * Keeps a weak map from each activity to its list of LifecycleCallback objects. Every Application
 * lifecycle event looks up the list for that activity and calls the matching method on each entry,
 * in the order the entries were added. onActivityDestroyed calls onDestroyed and then drops the
 * activity's list. The weak keys let a list be released once its activity is no longer referenced
 * elsewhere.
 */
package com.quatatra.qbuikit.view.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One application-wide lifecycle callback that forwards each activity's events to the
 * LifecycleCallbacks added for that activity; they are dropped when the activity is destroyed.
 */
public class VirtualActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private final Map<Activity, List<LifecycleCallback>> callbacks = new WeakHashMap<>();

    public void addLifecycleCallback(Activity activity, LifecycleCallback callback) {
        List<LifecycleCallback> list = callbacks.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(activity, list);
        }
        // Adding the same callback twice for one activity is ignored; equals decides what counts
        // as the same.
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    /**
     * Returns a copy, so a callback that adds callbacks for the same activity during an event does
     * not disturb the running loop. Callbacks added that way first hear the next event.
     */
    private List<LifecycleCallback> of(Activity activity) {
        List<LifecycleCallback> list = callbacks.get(activity);
        return list == null ? new ArrayList<LifecycleCallback>() : new ArrayList<>(list);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onCreated(savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onStarted();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onResumed();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onPaused();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onStopped();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleCallback callback : of(activity)) {
            callback.onDestroyed();
        }
        // Removed only after the loop, so every callback still gets onDestroyed.
        callbacks.remove(activity);
    }
}
