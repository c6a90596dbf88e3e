/*
 * Holds one list of goods id strings, which the setter replaces as a whole; the list stays null
 * until setGoodsIds is called.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/app/order/rfq/goodsMapBySupplierDynamic.
 */
public class ConfirmInquiryListCommitBean implements Serializable {
    private List<String> goodsIds;

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

}
