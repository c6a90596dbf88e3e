/*
 * Holds one deal entry: time, area, goods name and amount, all kept as text. dealTime and
 * dealAmount are not parsed here, so whatever format was set passes through unchanged.
 */
package com.quatatra.etamine.mvp.model.bean;

public class HomeLiveBean {
    private String dealTime;
    private String dealArea;
    private String goodsName;
    private String dealAmount;

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealArea() {
        return dealArea;
    }

    public void setDealArea(String dealArea) {
        this.dealArea = dealArea;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }
}
