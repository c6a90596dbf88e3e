// Stand-in for ProgressManager (me.jessyan.progressmanager): no caller here registers a progress listener, so bodies pass through unwatched.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** Returns the builder as it is: with no listener there is no progress to report. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
