package com.quatatra.etamine.home.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-im/web/message/getMsgInfoList.
 */
public class MessageInfoListResult implements Serializable {

}
