/*
 * Serializable request bean of two strings, an invitation id and a type, with plain getters and
 * setters.
 */
package com.quatatra.etamine.home.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/enterprisevisa/app/confirmInvitation.
 */
public class ShowApproceBean implements Serializable {
    private String enterpriseInvitationId;
    /**
     * Any string is accepted here; which type values the server expects is not checked in this
     * class.
     */
    private String type;

    public String getEnterpriseInvitationId() {
        return enterpriseInvitationId;
    }

    public void setEnterpriseInvitationId(String enterpriseInvitationId) {
        this.enterpriseInvitationId = enterpriseInvitationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
