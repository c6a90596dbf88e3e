/*
 * Carries three text ids, for rfq info, goods and supplier, through plain getters and setters.
 * Each stays null until set, and nothing checks that they are present.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/supplier/enquiry/findSupplierEnquiry.
 */
public class MyQuoteDetailBean implements Serializable {
    /**
     * Matches the rfqInfoId field of MyQuoteManageResult by name and type.
     */
    private String rfqInfoId;
    private String goodsId;
    private String supplierId;

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

}
