/*
 * Holds one sold good's name, unit, quantity and price.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class SellOrderGoodDTOListBean implements Serializable {
    /**
     * Fields are public, so direct writes to them skip the setters.
     */
    public String productName;
    public String unit;
    /**
     * quantity is a string while price is a double, so a line total needs quantity parsed first,
     * and double arithmetic can round money values.
     */
    public String quantity;
    public double price;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
