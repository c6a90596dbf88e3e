/*
 * Wraps a single customer code string, null until set, behind a plain getter and setter.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class HomeCustomerIdResult implements Serializable {
    private String customerCode;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

}
