/*
 * Plain holder of a reply's status code, message and body; only the body setter alters what it is
 * given.
 */
package com.quatatra.qbanalyticslib.net;

/**
 * Reply of a QBHttpClient request: status code, status message and the whole body.
 */
public class Response {

    private int state;
    private String responseMessage;
    /**
     * Starts as an empty array, and setBody turns null into an empty array, so getBody never
     * returns null and callers can read its length directly.
     */
    private byte[] body = new byte[0];

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body == null ? new byte[0] : body;
    }
}
