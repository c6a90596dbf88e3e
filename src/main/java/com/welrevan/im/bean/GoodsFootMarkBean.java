/*
 * Carries a paged query for one customer's goods list: a customer id, a channel platform, and a
 * page number and size. All four are plain fields with no checks.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST /bds-goods/quanbu/app/goodsPageForIM, POST
 * bds-goods/favorite/ospu/app/queryByPage.
 */
public class GoodsFootMarkBean implements Serializable {
    private String customerId;
    private String channelPlatform;
    /**
     * This is a primitive int, so it reads 0 when never set, and the same holds for pageSize.
     * Nothing here checks that either value is positive.
     */
    private int pageNo;
    private int pageSize;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(String channelPlatform) {
        this.channelPlatform = channelPlatform;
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
