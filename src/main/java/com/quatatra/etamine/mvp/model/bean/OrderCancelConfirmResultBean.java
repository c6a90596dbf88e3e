package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST b2border/order/grey/app/confirmOrder, POST
 * b2border/order/quanbu/cancelOrder, POST b2border/order/quanbu/confirmOrder.
 */
public class OrderCancelConfirmResultBean implements Serializable {

}
