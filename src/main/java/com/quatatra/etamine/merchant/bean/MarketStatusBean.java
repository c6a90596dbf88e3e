/*
 * Bundles an order id, a confirm status and a source data string as three plain fields for a
 * status update, with no validation.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/sellerAllotGoods/updateStatus.
 */
public class MarketStatusBean implements Serializable {
    /**
     * The spelling is part of the accessor names, so renaming the field means renaming
     * getComfirmStatus and setComfirmStatus for every caller.
     */
    private String comfirmStatus;
    private String sellerAllotGoodsId;
    private String sourceData;

    public String getComfirmStatus() {
        return comfirmStatus;
    }

    public void setComfirmStatus(String comfirmStatus) {
        this.comfirmStatus = comfirmStatus;
    }

    public String getSellerAllotGoodsId() {
        return sellerAllotGoodsId;
    }

    public void setSellerAllotGoodsId(String sellerAllotGoodsId) {
        this.sellerAllotGoodsId = sellerAllotGoodsId;
    }

    public String getSourceData() {
        return sourceData;
    }

    public void setSourceData(String sourceData) {
        this.sourceData = sourceData;
    }

}
