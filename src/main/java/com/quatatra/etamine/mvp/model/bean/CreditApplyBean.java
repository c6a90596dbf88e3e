/*
 * Gathers the parameters of a credit application: an integer type and business source, a business
 * number, a callback address and batch number, and a list of order id and amount pairs. It also
 * holds string fields for token, navigation type, counterparty name and pad. It is a plain mutable
 * holder, and its values are only stored and returned, never checked or combined.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.util.List;

public class CreditApplyBean {
    /**
     * noticeUrl:回调地址
     * applyBatchNo:申请批次号
     */

    private int type;
    private int busiSource;
    private String businessNo;
    /**
     * noticeUrl, applyBatchNo and pad start as empty strings, while the other string fields start
     * null, so an unset value reads differently depending on the field.
     */
    private String noticeUrl = "";
    private String applyBatchNo = "";
    /**
     * Null until setOrderIds is called; the setter keeps the caller's list reference as it is.
     */
    private List<OrderIdsBean> orderIds;

    private String tokenType;
    private String navType;
    private String operatorName; //交易对手名称
    private String pad = "";

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }

    public List<OrderIdsBean> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<OrderIdsBean> orderIds) {
        this.orderIds = orderIds;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getApplyBatchNo() {
        return applyBatchNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setApplyBatchNo(String applyBatchNo) {
        this.applyBatchNo = applyBatchNo;
    }

    public String getPad() {
        return pad;
    }

    public void setPad(String pad) {
        this.pad = pad;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBusiSource() {
        return busiSource;
    }

    public void setBusiSource(int busiSource) {
        this.busiSource = busiSource;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    /**
     * One order entry. The amount is kept as a String, so any numeric handling is left to whoever
     * reads it.
     */
    public static class OrderIdsBean {

        private String orderId;
        private String orderMoney;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }
    }
}
