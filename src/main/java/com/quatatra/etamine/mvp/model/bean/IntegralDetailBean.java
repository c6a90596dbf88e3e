/*
 * Holds one entry of a points flow, all as strings: a creation time, an amount, a source tip text
 * and a balance.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2bmarketing/app/wallet/point/flow.
 */
public class IntegralDetailBean implements Serializable {
    private String createTime;
    /**
     * Amount and balance are text, so a value such as "-20" keeps its sign, and no arithmetic
     * links the two here.
     */
    private String amount;
    private String sourceTip;
    private String balance;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSourceTip() {
        return sourceTip;
    }

    public void setSourceTip(String sourceTip) {
        this.sourceTip = sourceTip;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
