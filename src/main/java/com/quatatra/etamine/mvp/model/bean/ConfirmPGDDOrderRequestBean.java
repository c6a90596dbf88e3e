/*
 * Builds a confirmation request for outbound orders from nullable Integer status fields and a list
 * of order ids, all set through setters. A final phone field is filled from
 * MemberUtils.getUserInfo().getMobile() once, when the object is constructed. Because that value
 * is captured at construction and has no setter, create the object only after the user info it
 * depends on is available.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.frame.util.MemberUtils;

import java.util.List;

public class ConfirmPGDDOrderRequestBean {
    //交收状态
    private Integer transferStatus;
    private Integer outboundOrderStatus;
    private List<String> outboundOrderIdList;
    private Integer customerConfirmStatus;
    //确认人手机号码
    private final String signPhone= MemberUtils.getUserInfo().getMobile();

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    public Integer getOutboundOrderStatus() {
        return outboundOrderStatus;
    }

    public void setOutboundOrderStatus(Integer outboundOrderStatus) {
        this.outboundOrderStatus = outboundOrderStatus;
    }

    public List<String> getOutboundOrderIdList() {
        return outboundOrderIdList;
    }

    public void setOutboundOrderIdList(List<String> outboundOrderIdList) {
        this.outboundOrderIdList = outboundOrderIdList;
    }

    public Integer getCustomerConfirmStatus() {
        return customerConfirmStatus;
    }

    public void setCustomerConfirmStatus(Integer customerConfirmStatus) {
        this.customerConfirmStatus = customerConfirmStatus;
    }
}
