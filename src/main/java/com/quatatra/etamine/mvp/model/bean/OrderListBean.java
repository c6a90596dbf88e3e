/*
 * Describes one entry in a list of orders awaiting payment: a payability flag, a receiving method,
 * order and business numbers, several prices, an application status, the goods lines, a date, an
 * organization code and an order type. Every field is public and also has an accessor pair; both
 * routes reach the same storage.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST b2border/order/quanbu/getWaitPayList, POST
 * bds-order/app/sale/order/order/yarn/getWaitPayList, POST
 * fas/api/finance/checkstand/receive/receiveList.
 */
public class OrderListBean implements Serializable {
    /**
     * An int flag that reads 0 when unset, so an entry without this value looks the same as one
     * whose value is 0.
     */
    public int isCanPay;
    public String recMethod;
    public String orderNo;
    public String businessNo;
    /**
     * All prices here are strings. Nothing parses them or ties orderLockPrice, orderLoanPrice and
     * orderTotalPrice to each other.
     */
    public String orderLockPrice;
    public String orderApplyStatus;
    /**
     * Elements are SellOrderGoodDTOListBean; the list is null when unset.
     */
    public List<SellOrderGoodDTOListBean> orderGoodsInfos;
    public String orderTotalPrice;
    /**
     * Kept as the raw string, so sorting entries by date needs parsing.
     */
    public String orderDateTime;
    public String orderLoanPrice;
    public String orgCode;
    /**
     * A string, as orderType is in OrderCommitBean, so the two values can be compared with equals.
     */
    public String orderType;

    public int getIsCanPay() {
        return isCanPay;
    }

    public void setIsCanPay(int isCanPay) {
        this.isCanPay = isCanPay;
    }

    public String getRecMethod() {
        return recMethod;
    }

    public void setRecMethod(String recMethod) {
        this.recMethod = recMethod;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getOrderLockPrice() {
        return orderLockPrice;
    }

    public void setOrderLockPrice(String orderLockPrice) {
        this.orderLockPrice = orderLockPrice;
    }

    public String getOrderApplyStatus() {
        return orderApplyStatus;
    }

    public void setOrderApplyStatus(String orderApplyStatus) {
        this.orderApplyStatus = orderApplyStatus;
    }

    public List<SellOrderGoodDTOListBean> getOrderGoodsInfos() {
        return orderGoodsInfos;
    }

    public void setOrderGoodsInfos(List<SellOrderGoodDTOListBean> orderGoodsInfos) {
        this.orderGoodsInfos = orderGoodsInfos;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public String getOrderLoanPrice() {
        return orderLoanPrice;
    }

    public void setOrderLoanPrice(String orderLoanPrice) {
        this.orderLoanPrice = orderLoanPrice;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

}
