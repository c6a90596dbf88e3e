/*
 * Holds one loan record: a batch number, the loan date as a string, an int status code and a long
 * receivable amount.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST fas/api/finance/query-loan-record.
 */
public class QueryLoanRecord implements Serializable {
    /**
     * Fields are public, so code may write them directly as well as through the setters; both
     * paths change the same field.
     */
    public String applyBatchNo;
    public String loanDate;
    public int loanStatus;
    /**
     * A long, so a fractional amount cannot be stored; the unit of the amount is not stated here.
     */
    public long receivableAmount;

    public String getApplyBatchNo() {
        return applyBatchNo;
    }

    public void setApplyBatchNo(String applyBatchNo) {
        this.applyBatchNo = applyBatchNo;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public long getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(long receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

}
