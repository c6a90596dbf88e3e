package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-order/app/finance/getPingAnPayUrl.
 */
public class PingAnPayUrlResult implements Serializable {

}
