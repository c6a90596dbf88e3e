/*
 * Carries one sellerAllotGoodsCode string, the same code that GetCashAddResult and
 * GetCashDetailResult report at their top level.
 */
package com.quatatra.etamine.merchant.bean;

public class MarketOrderCashDetailBean {
    private String sellerAllotGoodsCode;

    public String getSellerAllotGoodsCode() {
        return sellerAllotGoodsCode;
    }

    public void setSellerAllotGoodsCode(String sellerAllotGoodsCode) {
        this.sellerAllotGoodsCode = sellerAllotGoodsCode;
    }
}
