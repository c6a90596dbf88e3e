/*
 * Carries the goods id and the quantity for a cart save or update. Since number is a primitive
 * int, an unset quantity reads as 0 rather than null.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/shopCart/app/save, POST b2border/shopCart/app/update.
 */
public class ShoppingCarSaveBean implements Serializable {
    private int number;
    private String goodsId;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

}
