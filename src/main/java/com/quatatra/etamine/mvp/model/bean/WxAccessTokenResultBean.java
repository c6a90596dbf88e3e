/*
 * Receives the openId and accessToken from the token exchange. These are the same two kinds of
 * value that WxUserInfoCommitBean takes in its openId and token fields.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST uac/app/third/wechatUserInfo/getWxAccessToken.
 */
public class WxAccessTokenResultBean implements Serializable {
    private String openId;
    private String accessToken;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
