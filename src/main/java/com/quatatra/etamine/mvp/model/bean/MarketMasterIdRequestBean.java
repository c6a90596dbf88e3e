/*
 * Carries one page request for the articles of a special: a page size, a page number and the
 * special's id, all mutable and unchecked.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-infomation/app/articleSpecial/getArticleBySpecial.
 */
public class MarketMasterIdRequestBean implements Serializable {
    private int pageSize;
    /**
     * Both int fields read 0 when never set, and any value, including zero or negative, is stored
     * as given.
     */
    private int pageNum;
    private String specialId;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

}
