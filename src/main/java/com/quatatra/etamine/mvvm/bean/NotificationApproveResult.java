package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET
 * bds-member/enterprisevisa/app/getInviteStatus/{enterpriseInvitationId}.
 */
public class NotificationApproveResult implements Serializable {

}
