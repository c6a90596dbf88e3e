/*
 * Holds one businesses code string with plain get and set access.
 */
package com.quatatra.etamine.merchant.bean;

public class BankListBean {
    private String businessesCode;

    public String getBusinessesCode() {
        return businessesCode;
    }

    public void setBusinessesCode(String businessesCode) {
        this.businessesCode = businessesCode;
    }
}
