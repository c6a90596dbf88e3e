package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Envelope of the app's API answers: a success flag, an int code, a message and the payload,
 * which the server sends as body (most calls) or result (update check, third-party user info).
 */
public class BaseResponse<T> implements Serializable {
    private boolean success;
    /**
     * This int code is separate from ResponseInfoBean's string code. Neither is derived from the
     * other.
     */
    private int code;
    private String msg;
    private boolean errorCode;
    /**
     * The payload lands in body or in result depending on the call. The one that call does not
     * fill stays null.
     */
    private T body;
    private T result;
    private ResponseInfoBean responseInfo;
    /**
     * Set by the caller, not by the server: tells which request a shared observer answers.
     */
    private String requestCode;
    /**
     * Compared case-sensitively in isSuccess: only the exact text "true" counts, so "TRUE" or "1"
     * do not.
     */
    private String successful;

    /** The server's success flag, or "true" in successful, which the upload chain sets on the answers it builds. */
    public boolean isSuccess() {
        // Either flag is enough. A false success with successful "true" still reports success.
        return success || "true".equals(successful);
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

    public boolean isErrorCode() {
        return errorCode;
    }

    public void setErrorCode(boolean errorCode) {
        this.errorCode = errorCode;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public ResponseInfoBean getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfoBean responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    /**
     * Nested answer info with its own code and tips. It is null when the answer omits it.
     */
    public static class ResponseInfoBean implements Serializable {
        private String code;
        private String tips;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
