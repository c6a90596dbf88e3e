/*
 * Requests a WeChat user's profile by app id, open id and access token. The open id and token
 * match the pair held by WxAccessTokenResultBean.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST uac/app/third/wechatUserInfo/getWxUserInfoByToken.
 */
public class WxUserInfoCommitBean implements Serializable {
    private String appId;
    private String openId;
    private String token;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
