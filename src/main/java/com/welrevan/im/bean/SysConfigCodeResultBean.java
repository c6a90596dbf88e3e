package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-operation/sys/config/getBySysConfigCode.
 */
public class SysConfigCodeResultBean implements Serializable {

}
