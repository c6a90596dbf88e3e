package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/finance/getPingAnPayUrl.
 */
public class PingAnPayUrlRequest implements Serializable {

}
