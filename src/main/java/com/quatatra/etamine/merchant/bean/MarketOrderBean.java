/*
 * Groups a status filter, paging numbers and a businesses id as four plain fields with getters and
 * setters.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/sellerAllotGoods/pageList.
 */
public class MarketOrderBean implements Serializable {
    private String status;
    /**
     * Both paging ints default to 0 until set, and no range is checked here, so callers must fill
     * in valid page numbers and sizes before sending.
     */
    private int pageNum;
    private int pageSize;
    private String businessesId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getBusinessesId() {
        return businessesId;
    }

    public void setBusinessesId(String businessesId) {
        this.businessesId = businessesId;
    }

}
