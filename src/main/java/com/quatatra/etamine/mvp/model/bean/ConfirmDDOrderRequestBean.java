/*
 * Bundles a list of order manager codes with a call type string for a confirm request. Both fields
 * start null and are stored exactly as passed in.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.util.List;

public class ConfirmDDOrderRequestBean {
    private List<String> orderManagerCodeList;

    private String callType;


    public List<String> getOrderManagerCodeList() {
        return orderManagerCodeList;
    }

    public void setOrderManagerCodeList(List<String> orderManagerCodeList) {
        this.orderManagerCodeList = orderManagerCodeList;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
