/*
 * Bundles the app id, secret and code that are exchanged for a WeChat access token. The three
 * strings are sent together, and none of them is checked in this class.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST uac/app/third/wechatUserInfo/getWxAccessToken.
 */
public class WxAccessTokenCommitBean implements Serializable {
    private String appId;
    private String secret;
    private String code;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
