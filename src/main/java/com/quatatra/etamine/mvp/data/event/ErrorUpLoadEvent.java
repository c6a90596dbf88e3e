package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by ErrorUpLoadInterceptor for a failed request: its url, request body and
 * response body.
 */
public class ErrorUpLoadEvent {
    private String bodyString;
    private String url;
    private String body;

    /**
     * Argument order is url, request body, response body. The last two are both strings, so
     * swapping them still compiles.
     */
    public ErrorUpLoadEvent(String url, String body, String bodyString) {
        this.url = url;
        this.body = body;
        this.bodyString = bodyString;
    }

    public String getBodyString() {
        return bodyString;
    }

    public void setBodyString(String bodyString) {
        this.bodyString = bodyString;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
