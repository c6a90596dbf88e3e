package com.welrevan.im.mvvm.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each IM request and its reply (status, time and the start of the body) to the log.
 */
public class LogPrintInterceptor implements Interceptor {

    private static final String TAG = "ImHttp";
    private static final long MAX_PEEK = 4 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The time covers the whole rest of the chain, including the network round trip.
        long start = System.currentTimeMillis();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 4096 bytes without consuming the body, so the caller can still
        // read all of it. A longer body is logged cut off.
        String body = response.body() == null ? "" : response.peekBody(MAX_PEEK).string();
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms) " + body);
        return response;
    }
}
