/*
 * Three String values, stored by plain setters and returned by plain getters. Each reads null
 * until set, and nothing here checks or fills in a value, so appVersion must be supplied by the
 * caller.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-im/rong/imGroup/create.
 */
public class CreateImGroupBean implements Serializable {
    private String goodsId;
    private String appVersion;
    private String channelCode;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

}
