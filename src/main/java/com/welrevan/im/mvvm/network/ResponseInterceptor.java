package com.welrevan.im.mvvm.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands every reply of the IM client to the global handler (login expiry and the like).
 */
public class ResponseInterceptor implements Interceptor {

    /**
     * Up to 1 MiB is buffered in memory for the handler. A longer body reaches it cut off.
     */
    private static final long MAX_PEEK = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String body = response.body() == null ? "" : response.peekBody(MAX_PEEK).string();
        // The handler gets a peeked copy, so the response's own body is still unread for the
        // caller.
        return new GlobalHttpHandlerImpl().onHttpResultResponse(body, chain, response);
    }
}
