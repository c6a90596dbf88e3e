/*
 * Carries a customer's answer to one sale inquiry record: the record id, a status code, the
 * confirming user and a remark, each set separately through its setter.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of PUT bds-order/app/order/saleInquiry/update.
 */
public class UpdateInquiryStatusBean implements Serializable {
    /**
     * A primitive int, so a status that is never set reads as 0. This class does not define what
     * each code means.
     */
    private int customerStatus;
    private String saleInquiryRecordId;
    private String confirmUser;
    private String customerRemark;

    public int getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(int customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getSaleInquiryRecordId() {
        return saleInquiryRecordId;
    }

    public void setSaleInquiryRecordId(String saleInquiryRecordId) {
        this.saleInquiryRecordId = saleInquiryRecordId;
    }

    public String getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(String confirmUser) {
        this.confirmUser = confirmUser;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

}
