package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-im/web/message/getAppRedPointCount.
 */
public class MessageResult implements Serializable {

}
