/*
 * Carries the tokens a login-type answer returns: an access token and a refresh token with their
 * expiry values, plus IM and CIAM tokens, a grant code and the user id. The class only stores
 * them; nothing here checks expiry or refreshes a token.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-member/app/third/login, POST
 * bds-member/app/third/loginByPhoneNumberAuth, POST
 * bds-member/security/app/optimize/setPasswordForThirdLogin and others.
 */
public class PwdTokenBean implements Serializable {
    private String userId;
    private String grantCode;
    private String accessToken;
    /**
     * Expiry values are longs that read 0 until set; the code states no unit or reference point,
     * so compare them only with values from the same source.
     */
    private long accessTokenExpire;
    private long refreshTokenExpire;
    private String refreshToken;
    /**
     * Separate token kept beside the access token; nothing here derives one from the other.
     */
    private String imToken;
    private String ciamToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGrantCode() {
        return grantCode;
    }

    public void setGrantCode(String grantCode) {
        this.grantCode = grantCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getAccessTokenExpire() {
        return accessTokenExpire;
    }

    public void setAccessTokenExpire(long accessTokenExpire) {
        this.accessTokenExpire = accessTokenExpire;
    }

    public long getRefreshTokenExpire() {
        return refreshTokenExpire;
    }

    public void setRefreshTokenExpire(long refreshTokenExpire) {
        this.refreshTokenExpire = refreshTokenExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getCiamToken() {
        return ciamToken;
    }

    public void setCiamToken(String ciamToken) {
        this.ciamToken = ciamToken;
    }

}
