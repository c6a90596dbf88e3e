// Stand-in for the MVP framework (com.jess.arms): the app's hook before each request and after each response of the shared OkHttpClient.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /** Gets the body text of each text response; returns the response to hand on. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Returns the request to send in place of {@code request}. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request) throws IOException;
}
