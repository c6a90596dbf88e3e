package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-member/vipusercustomer/app/saveOrUpdate.
 */
public class UserInfoResultBean implements Serializable {

}
