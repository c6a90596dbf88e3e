package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2border/shopCart/app/count, POST b2border/shopCart/app/save, POST
 * b2border/shopCart/app/update.
 */
public class ShoppingCarSaveResult implements Serializable {
    /**
     * Primitive int, so a missing field reads as 0 rather than null.
     */
    private int totalProductNumber;

    public int getTotalProductNumber() {
        return totalProductNumber;
    }

    public void setTotalProductNumber(int totalProductNumber) {
        this.totalProductNumber = totalProductNumber;
    }

}
