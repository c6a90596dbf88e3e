/*
 * Carries one financePaymentId string, the same field each GetCashDetailResult payment entry
 * holds.
 */
package com.quatatra.etamine.merchant.bean;

public class GetCashCancelBean {
    private String financePaymentId;

    public String getFinancePaymentId() {
        return financePaymentId;
    }

    public void setFinancePaymentId(String financePaymentId) {
        this.financePaymentId = financePaymentId;
    }
}
