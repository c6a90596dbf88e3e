package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-im/rong/imGroup/app/user/info/byRongId.
 */
public class RongUserInfoRequestBean implements Serializable {

}
