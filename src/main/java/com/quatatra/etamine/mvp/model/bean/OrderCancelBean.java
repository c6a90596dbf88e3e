/*
 * Names an order by id together with an optional status value.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/order/app/updateOrderStatus, POST
 * b2border/order/quanbu/cancelOrder.
 */
public class OrderCancelBean implements Serializable {
    private String orderId;
    /**
     * Integer rather than int, so it stays null when not set instead of reading 0.
     */
    private Integer orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

}
