/*
 * Carries a paged inquiry query filtered by status and enterprise record id. It shares its simple
 * name with the nested InquiryListResult.InquiryListBean, where the nested class takes precedence.
 * Inside InquiryListResult, this request type must therefore be written with its full package
 * name.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/crm/rfq/getChatUserPager, POST
 * bds-order/app/vip/rfq/getChatUserPager, POST bds-order/app/vip/rfq/getDataPager.
 */
public class InquiryListBean implements Serializable {
    /**
     * This is a String filter that stays null when left unset.
     */
    private String status;
    private String enterpriseRecordId;
    /**
     * pageNo and pageSize are primitive ints, so unset values read as 0. Nothing here checks that
     * either is positive.
     */
    private int pageNo;
    private int pageSize;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
