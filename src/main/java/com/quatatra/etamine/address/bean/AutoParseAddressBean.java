package com.quatatra.etamine.address.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-infomation/app/autoRecognition/parserAddress.
 */
public class AutoParseAddressBean implements Serializable {

}
