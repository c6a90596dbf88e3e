package com.quatatra.etamine.utils;

import com.quatatra.etamine.app.GlobalHttpHandlerImpl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands every reply of the MVVM client to the global handler (login expiry and the like), the same
 * way the framework's client does.
 */
public class ResponseInterceptor implements Interceptor {

    private static final long MAX_PEEK = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody copies up to 1 MB without consuming the body, so callers can still read the
        // reply; a larger body reaches the handler cut at 1 MB.
        String body = response.body() == null ? "" : response.peekBody(MAX_PEEK).string();
        // The handler may return a different response than the one received, and that one is what
        // the caller gets.
        return new GlobalHttpHandlerImpl().onHttpResultResponse(body, chain, response);
    }
}
