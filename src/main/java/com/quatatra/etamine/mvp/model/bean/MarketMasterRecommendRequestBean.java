/*
 * Carries only paging input, a page size and a page number, as plain ints with no bounds checks.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-infomation/app/articleSpecial/pageList.
 */
public class MarketMasterRecommendRequestBean implements Serializable {
    private int pageSize;
    /**
     * The field is named pageNumber, while MarketMasterIdRequestBean uses pageNum for the same
     * role.
     */
    private int pageNumber;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

}
