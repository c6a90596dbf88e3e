package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST plmz-osp-crm/rfq/api/getInquiryCheck, POST
 * plmz-osp-crm/rfq/api/grey/getInquiryCheck.
 */
public class InquiryCheckResponseBean implements Serializable {
    /**
     * Stays false unless set, so an answer without this field reads as false.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
