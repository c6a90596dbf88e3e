/*
 * Wraps the single order id that both confirm-order calls take; it is stored as given and stays
 * null until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/order/grey/app/confirmOrder, POST
 * b2border/order/quanbu/confirmOrder.
 */
public class SurePayOrderRequestBean implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
