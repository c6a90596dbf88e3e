/*
 * Serializable holder of three strings, refreshToken, endUserId and clientId, filled through
 * setters and read through getters without checks.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/refreshToken.
 */
public class UacRefreshTokenRequestBean implements Serializable {
    /**
     * All three fields start as null, and an unset field stays null.
     */
    private String refreshToken;
    private String endUserId;
    private String clientId;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
