/*
 * Mutable pair of a goods id and a quantity, both strings with plain accessors.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class CartToInquiryBean implements Serializable {
    private String goodsId;
    /**
     * A String, not a number, so callers must parse it before doing any arithmetic.
     */
    private String number;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
