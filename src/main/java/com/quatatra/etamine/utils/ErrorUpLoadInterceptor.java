package com.quatatra.etamine.utils;

import com.quatatra.etamine.mvp.data.event.ErrorUpLoadEvent;
import com.quatatra.frame.util.EventBusUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Reports failed requests: for a reply with an HTTP error status, posts an ErrorUpLoadEvent with
 * the url, the request body and the reply body; the screens upload it to the error log. The log
 * upload itself is never reported.
 */
public class ErrorUpLoadInterceptor implements Interceptor {

    private static final String LOGGER_PATH = "interface/logger";
    /**
     * 64 * 1024 = 65536 bytes, the most of a reply body copied into an event.
     */
    private static final long MAX_PEEK = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        // Skipping the logger path keeps a failed log upload from posting another event and
        // looping.
        if (!response.isSuccessful() && !url.contains(LOGGER_PATH)) {
            String requestBody = "";
            if (request.body() != null) {
                // The body is written into a separate buffer, leaving the sent request untouched.
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                requestBody = buffer.readUtf8();
            }
            // peekBody copies at most MAX_PEEK bytes and leaves the reply body unread for the
            // caller.
            String responseBody = response.body() == null ? "" : response.peekBody(MAX_PEEK).string();
            EventBusUtil.post(new ErrorUpLoadEvent(url, requestBody, responseBody));
        }
        return response;
    }
}
