package com.welrevan.im.mvvm.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hooks of the IM module's HTTP client: one before each request is sent, one after each reply.
 */
public interface GlobalHttpHandler {

    /**
     * Gets the body text of a reply and returns the response to hand on.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Returns the request to send in place of {@code request}.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request) throws IOException;
}
