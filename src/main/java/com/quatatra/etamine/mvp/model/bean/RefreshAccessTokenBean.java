/*
 * Carries the client id, refresh token and end user id for a token refresh, plus a loading flag.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/refreshToken.
 */
public class RefreshAccessTokenBean implements Serializable {
    /**
     * Public like the other fields. Its accessor is named isIsShowLoading because the field name
     * already begins with "is", and it defaults to false.
     */
    public boolean isShowLoading;
    public String clientId;
    public String refreshToken;
    public String endUserId;

    public boolean isIsShowLoading() {
        return isShowLoading;
    }

    public void setIsShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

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

}
