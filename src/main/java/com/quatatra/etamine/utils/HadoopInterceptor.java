package com.quatatra.etamine.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports each API call to the data centre (the analytics events): its path, status code and
 * duration in milliseconds; a call that fails to connect is reported with code -1.
 */
public class HadoopInterceptor implements Interceptor {

    /**
     * The clock starts before proceed(), so the duration includes connecting and reading the
     * headers but not reading the body.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            report(request, response.code(), System.currentTimeMillis() - start);
            return response;
        } catch (IOException e) {
            // A connection failure is reported with code -1 and then rethrown, so the caller still
            // sees the failure.
            report(request, -1, System.currentTimeMillis() - start);
            throw e;
        }
    }

    private void report(Request request, int code, long duration) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", request.url().encodedPath());
        params.put("method", request.method());
        params.put("code", code);
        params.put("duration", duration);
        // A failure in analytics is only logged, so reporting can never break the API call itself.
        try {
            AnalyticsUtils.onEvent(Utils.getApp(), "app_api_request", "接口请求", params);
        } catch (RuntimeException e) {
            LogUtils.error(e);
        }
    }
}
