/*
 * Holds the outcome of an authentication request: a success flag, a token, a business id and a
 * request id, with timeout handling inherited from TimeoutResponse. The two ids are fixed at
 * construction, while the success flag and token are set afterwards through setters. Every
 * accessor wraps its body in a try/catch and hands any throwable to ExceptionProcessor. Getters
 * that catch one return a fallback instead: false or null. Subclasses must supply the vendor
 * configuration map through getVendorConfigs.
 */
package com.mobile.auth.verify;

import android.util.SparseArray;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public abstract class AuthResultBase extends TimeoutResponse {

    /**
     * useTime goes straight to the TimeoutResponse constructor. TraceId is stored as requestId and
     * read back only through getRequestId.
     */
    public  AuthResultBase(boolean useTime,String bizId,String TraceId){
        super(useTime);
        this.bizId=bizId;
        this.requestId=TraceId;
    }

    public void setToken(String token) {
        try {
            this.token = token;
        } catch (Throwable throwable) {
            // If reporting the first throwable itself throws, that second throwable is reported
            // instead, so nothing escapes the setter. Every accessor below repeats this pattern.
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
    }

    public boolean isSuccess() {
        try {
            return this.success;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
            // Fallback when the read fails: the result is reported as not successful.
            return false;
        }
    }

    public void setSuccess(boolean success) {
        try {
            this.success = success;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
    }

    public String getToken() {
        try {
            // A token that was never set comes back as an empty string, but the catch path below
            // returns null, so callers can still see null.
            return this.token == null ? "" : this.token;
        } catch (Throwable throwable) {
            try {
               ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
               ExceptionProcessor.processException(throwable1);
            }
            return null;
        }
    }

    /**
     * 获取供应商部分SDK返回资料
     */
    public abstract SparseArray<VendorConfig> getVendorConfigs();

    public String getBizId() {
        try {
            return bizId;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
            return null;
        }
    }

    public String getRequestId() {
        try {
            return requestId;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
            return null;
        }
    }

    /**
     * Set only by the constructor; there is no setter for it or for bizId.
     */
    private String requestId;
    /** 判断是否请求成功 */
    private boolean success;
    private String token;
    private String bizId;

}
