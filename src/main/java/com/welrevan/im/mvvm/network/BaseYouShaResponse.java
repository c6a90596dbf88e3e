/*
 * Plain bean holding one API answer, with a getter and setter for every field; it is serializable
 * together with its nested response info.
 */
package com.welrevan.im.mvvm.network;

import java.io.Serializable;

/**
 * Envelope of the IM module's API answers: a success flag, an int code, a message and the body.
 */
public class BaseYouShaResponse<T> implements Serializable {
    /**
     * Primitive fields default when absent: a missing success flag reads as false and a missing
     * code as 0.
     */
    private boolean success;
    private int code;
    private String msg;
    private T body;
    /**
     * Carries its own String code, separate from the int code field above.
     */
    private ResponseInfoBean responseInfo;
    /**
     * A String beside the boolean success; nothing here keeps the two in agreement.
     */
    private String successful;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public ResponseInfoBean getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfoBean responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public static class ResponseInfoBean implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
