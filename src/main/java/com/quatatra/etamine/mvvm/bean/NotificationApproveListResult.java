/*
 * Serializable holder of two strings, companyName and businessId, each read and written through a
 * plain getter and setter.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-member/enterprisevisa/app/getInvitateList.
 */
public class NotificationApproveListResult implements Serializable {
    private String companyName;
    /**
     * businessId is kept as a string, not a number.
     */
    private String businessId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

}
