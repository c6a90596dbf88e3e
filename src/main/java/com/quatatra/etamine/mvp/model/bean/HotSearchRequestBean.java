/*
 * Carries paging values and a channel string for a list request, through plain accessors.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-infomation/app/hotSearch/pageList.
 */
public class HotSearchRequestBean implements Serializable {
    /**
     * Both paging ints default to 0 when never set, and no lower bound or maximum is enforced
     * here.
     */
    private int pageSize;
    private int pageNumber;
    private String channel;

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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
