// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): no request here names another domain, so every request keeps the base URL it was built with.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Returns the builder as it is: with no domain registered there is no URL to rewrite. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // No interceptor added, unlike the library.
        return builder;
    }
}
