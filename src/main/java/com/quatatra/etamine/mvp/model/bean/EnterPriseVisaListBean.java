/*
 * Groups list-query inputs: a visa type, audit and binding status, and paging by page number and
 * size.
 */
package com.quatatra.etamine.mvp.model.bean;

public class EnterPriseVisaListBean {
    private String visaType;
    /**
     * auditStatus is an Integer, so it can stay null. The int fields bindingStatus, pageNum and
     * pageSize can't be null and read 0 when never set.
     */
    private Integer auditStatus;
    private int bindingStatus;
    private int pageNum;
    private int pageSize;

    public String getVisaType() {
        return visaType;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBindingStatus() {
        return bindingStatus;
    }

    public void setBindingStatus(int bindingStatus) {
        this.bindingStatus = bindingStatus;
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
}
