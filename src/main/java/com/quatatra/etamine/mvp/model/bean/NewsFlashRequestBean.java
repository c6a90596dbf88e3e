/*
 * Carries paging input plus two optional filters, a channel category and a content string, for a
 * news flash list query.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-infomation/app/newsFlash/pageList.
 */
public class NewsFlashRequestBean implements Serializable {
    private int pageNum;
    private int pageSize;
    /**
     * Both filter strings default to null. The paging ints default to 0 and are stored without
     * range checks.
     */
    private String channelCategory;
    private String content;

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

    public String getChannelCategory() {
        return channelCategory;
    }

    public void setChannelCategory(String channelCategory) {
        this.channelCategory = channelCategory;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
