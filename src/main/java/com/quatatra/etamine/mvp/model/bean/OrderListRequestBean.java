/*
 * Carries the paging and status filters for an order list or inquiry query. It has two page-index
 * fields, pageNo and pageNum, that are set independently.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/order/grey/app/pageList, POST b2border/order/quanbu/pageList, POST
 * bds-order/app/order/saleInquiry/query.
 */
public class OrderListRequestBean implements Serializable {
    /**
     * pageNo and pageNum are separate fields; setting one leaves the other at 0.
     */
    private int pageNo;
    private int pageSize;
    private int quanbuInquiryStatus;
    private int pageNum;
    /**
     * The only Integer field here, so null marks it as unset, while each int field always holds a
     * number, 0 by default.
     */
    private Integer orderStatus;
    /**
     * An int, like quanbuInquiryStatus, so a value of 0 cannot be told apart from one never set.
     */
    private int quanbuOrderStatus;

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

    public int getQuanbuInquiryStatus() {
        return quanbuInquiryStatus;
    }

    public void setQuanbuInquiryStatus(int quanbuInquiryStatus) {
        this.quanbuInquiryStatus = quanbuInquiryStatus;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getQuanbuOrderStatus() {
        return quanbuOrderStatus;
    }

    public void setQuanbuOrderStatus(int quanbuOrderStatus) {
        this.quanbuOrderStatus = quanbuOrderStatus;
    }

}
