package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-im/app/message/batchRead.
 */
public class MessageReadRequestBean implements Serializable {

}
