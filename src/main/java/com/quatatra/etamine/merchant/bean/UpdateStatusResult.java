/*
 * Pairs a sellerAllotGoodsId with a statusCode, both Strings that stay null until set; the status
 * is kept as text, not as a number or enum.
 */
package com.quatatra.etamine.merchant.bean;

public class UpdateStatusResult {

    private String sellerAllotGoodsId;
    private String statusCode;

    public String getSellerAllotGoodsId() {
        return sellerAllotGoodsId;
    }

    public void setSellerAllotGoodsId(String sellerAllotGoodsId) {
        this.sellerAllotGoodsId = sellerAllotGoodsId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
