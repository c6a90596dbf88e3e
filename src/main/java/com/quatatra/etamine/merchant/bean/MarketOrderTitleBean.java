/*
 * Pairs a tag name with an rfqStatus string and implements Serializable, so both fields take part
 * in Java serialization.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

public class MarketOrderTitleBean implements Serializable {
    private String name;//标签名称
    private String rfqStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRfqStatus() {
        return rfqStatus;
    }

    public void setRfqStatus(String rfqStatus) {
        this.rfqStatus = rfqStatus;
    }
}
