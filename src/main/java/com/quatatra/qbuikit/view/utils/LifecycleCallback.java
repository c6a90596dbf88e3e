package com.quatatra.qbuikit.view.utils;

import android.os.Bundle;

/**
 * Callback contract that follows an activity's lifecycle steps, from creation through state saving
 * to destruction.
 */
public interface LifecycleCallback {
    void onCreated(Bundle savedInstanceState);

    void onStarted();

    void onResumed();

    void onPaused();

    void onStopped();

    void onDestroyed();

    void onSaveInstanceState(Bundle outState);
}
