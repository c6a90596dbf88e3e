package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST plmz-osp-crm/permission/query-user-org.
 */
public class UserOrgBean implements Serializable {

}
