package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/order/app/sureDeliverOrder.
 */
public class SureDeliverOrderRequestBean implements Serializable {

}
