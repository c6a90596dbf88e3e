/*
 * Serializable request with two string filters and two int paging values. A fresh bean reads
 * pageNo 0 and pageSize 0 until their setters run.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/order/quoteQueryOrder.
 */
public class OrderPageListBean implements Serializable {
    private String enterpriseRecordId;
    private String orderGoodsType;
    /**
     * The int fields cannot be null, so an unset page number or page size is 0 rather than absent;
     * nothing here fixes whether pages count from 0 or 1.
     */
    private int pageNo;
    private int pageSize;

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getOrderGoodsType() {
        return orderGoodsType;
    }

    public void setOrderGoodsType(String orderGoodsType) {
        this.orderGoodsType = orderGoodsType;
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
