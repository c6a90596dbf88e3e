/*
 * Holds the credentials and identifiers for a login request as mutable strings, each read and
 * written through its own accessor pair, with no validation and null for anything never set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/app/third/loginByPhoneNumberAuth, POST
 * bds-member/security/app/smsLogin, POST bds-member/security/app/smsSignOnGrant and others.
 */
public class LoginBean implements Serializable {
    /**
     * Unlike the other fields, token is public, so callers may write it directly or through
     * setToken; both routes change the same field.
     */
    public String token;
    private String loginAccount;
    private String loginPassword;
    private String grantCode;
    private String bindVerifyCode;
    /**
     * Nothing here requires any particular combination of these fields to be filled before the
     * object is used.
     */
    private String clientId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getGrantCode() {
        return grantCode;
    }

    public void setGrantCode(String grantCode) {
        this.grantCode = grantCode;
    }

    public String getBindVerifyCode() {
        return bindVerifyCode;
    }

    public void setBindVerifyCode(String bindVerifyCode) {
        this.bindVerifyCode = bindVerifyCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
