/*
 * Describes one credit account as a mutable holder that extends BaseBean: a channel code, six
 * long-valued amounts (total, usable, frozen, check total, used, repaid), a status string and an
 * int type, each reached through a getter and setter. No amount is derived from another here, so
 * nothing keeps usable, used and frozen consistent with the total. Whoever fills the object
 * supplies every figure.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.etamine.base.BaseBean;

public class CreditAccountListBean extends BaseBean {
    /**
     * Starts as an empty string rather than null, so it can be read without a null check even if
     * it was never set.
     */
    private String creditChannelNumber = "";//授信渠道代号
    /**
     * The amounts are primitive longs and read 0 when unset, so a real zero cannot be told apart
     * from a missing value.
     */
    private long creditAmount;//信用总额
    private long creditUsableAmount;//可用额度
    private long creditFrozenAmount;//冻结额度
    private long creditCheckAmount;//核销信用总额
    private long creditUsedAmount;//已用额度
    private long repaymentAmount;//已还额度
    private String status;
    private int type;//信用账户类型

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(long repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public String getCreditChannelNumber() {
        return creditChannelNumber;
    }

    public void setCreditChannelNumber(String creditChannelNumber) {
        this.creditChannelNumber = creditChannelNumber;
    }

    public long getCreditUsableAmount() {
        return creditUsableAmount;
    }

    public void setCreditUsableAmount(long creditUsableAmount) {
        this.creditUsableAmount = creditUsableAmount;
    }

    public long getCreditFrozenAmount() {
        return creditFrozenAmount;
    }

    public void setCreditFrozenAmount(long creditFrozenAmount) {
        this.creditFrozenAmount = creditFrozenAmount;
    }

    public long getCreditCheckAmount() {
        return creditCheckAmount;
    }

    public void setCreditCheckAmount(long creditCheckAmount) {
        this.creditCheckAmount = creditCheckAmount;
    }

    public long getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(long creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreditUsedAmount() {
        return creditUsedAmount;
    }

    public void setCreditUsedAmount(long creditUsedAmount) {
        this.creditUsedAmount = creditUsedAmount;
    }
}
