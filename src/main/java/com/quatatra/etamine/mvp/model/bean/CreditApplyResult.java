/*
 * Carries a batch number, a url, a numeric type and a token, each stored as received, with no
 * logic tying them together.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-order/app/finance/receiveCollect, POST
 * fas/api/finance/checkstand/receive/collect.
 */
public class CreditApplyResult implements Serializable {
    private String applyBatchNo;
    private String url;
    /**
     * A primitive int, so an absent type reads as 0.
     */
    private int type;
    private String token;

    public String getApplyBatchNo() {
        return applyBatchNo;
    }

    public void setApplyBatchNo(String applyBatchNo) {
        this.applyBatchNo = applyBatchNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
