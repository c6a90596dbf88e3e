package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST /bds-im/rong/imGroup/app/getMyGroups.
 */
public class IMMyGroupRequestBean implements Serializable {

}
