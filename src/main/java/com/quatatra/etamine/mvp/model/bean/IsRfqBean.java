package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST b2bim/rfq/im/isPlacedRfq.
 */
public class IsRfqBean implements Serializable {

}
