/*
 * Holds a list of status filters, paging numbers and a supplier id for a paged request, through
 * plain getters and setters.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/app/supplier/enquiry/pageSupplierEnquiry.
 */
public class MyQuoteManageBean implements Serializable {
    /**
     * Several statuses can be sent at once. The list is stored by reference, so later edits by the
     * caller show up here, and null is a different state from an empty list.
     */
    private List<String> rfqStatus;
    private int pageNum;
    private int pageSize;
    private String supplierId;

    public List<String> getRfqStatus() {
        return rfqStatus;
    }

    public void setRfqStatus(List<String> rfqStatus) {
        this.rfqStatus = rfqStatus;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

}
