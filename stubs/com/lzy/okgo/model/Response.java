// Stand-in for OkGo: the outcome of a request: the converted body, or the failure.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
