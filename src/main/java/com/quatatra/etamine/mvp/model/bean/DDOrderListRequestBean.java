/*
 * Collects the filters and paging values for an order list query in a mutable holder. The status
 * filters are boxed Integers and the lists are references, so each one is null until set, which
 * lets a caller leave a filter unset instead of sending 0. Paging uses primitive ints, so both
 * page number and page size are 0 until their setters are called.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.util.List;

public class DDOrderListRequestBean {
    private Integer transferStatus;
    private Integer outboundOrderStatus;
    /**
     * Null until set; the setter stores the given list reference without copying it.
     */
    private List<Integer> outboundOrderTypeList;
    private Integer customerConfirmStatus;
    /**
     * Kept beside the single transferStatus field. Both can be set at once, and nothing here
     * decides which one applies.
     */
    private List<Integer> transferStatusList;
    /**
     * A boxed Integer like the other statuses, so null and 0 remain separate values.
     */
    private Integer purchaserIsConfirm;
    //当前登录用户id
    private String customerId;
    //卖家订单号
    private String sellerOrderCode;
    //收货
    private Integer receiverStatus;

    /**
     * Page values are never range-checked here, so a zero or negative number is kept as given.
     */
    private int pageNO;
    private int pageSize;

    public Integer getReceiverStatus() {
        return receiverStatus;
    }

    public void setReceiverStatus(Integer receiverStatus) {
        this.receiverStatus = receiverStatus;
    }

    public List<Integer> getTransferStatusList() {
        return transferStatusList;
    }

    public void setTransferStatusList(List<Integer> transferStatusList) {
        this.transferStatusList = transferStatusList;
    }

    public List<Integer> getOutboundOrderTypeList() {
        return outboundOrderTypeList;
    }

    public void setOutboundOrderTypeList(List<Integer> outboundOrderTypeList) {
        this.outboundOrderTypeList = outboundOrderTypeList;
    }

    public Integer getOutboundOrderStatus() {
        return outboundOrderStatus;
    }

    public void setOutboundOrderStatus(Integer outboundOrderStatus) {
        this.outboundOrderStatus = outboundOrderStatus;
    }

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getCustomerConfirmStatus() {
        return customerConfirmStatus;
    }

    public void setCustomerConfirmStatus(Integer customerConfirmStatus) {
        this.customerConfirmStatus = customerConfirmStatus;
    }

    public Integer getPurchaserIsConfirm() {
        return purchaserIsConfirm;
    }

    public void setPurchaserIsConfirm(Integer purchaserIsConfirm) {
        this.purchaserIsConfirm = purchaserIsConfirm;
    }

    public int getPageNO() {
        return pageNO;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSellerOrderCode() {
        return sellerOrderCode;
    }

    public void setSellerOrderCode(String sellerOrderCode) {
        this.sellerOrderCode = sellerOrderCode;
    }
}
