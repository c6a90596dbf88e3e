/*
 * Holds a single int count that comes back with a cart deletion; it reads 0 if never set.
 */
package com.quatatra.etamine.mvp.model.bean;

public class DeleteShoppingCartResultBean {
    private int totalProductNumber;

    public int getTotalProductNumber() {
        return totalProductNumber;
    }

    public void setTotalProductNumber(int totalProductNumber) {
        this.totalProductNumber = totalProductNumber;
    }
}
