/*
 * Serializable holder pairing a display name with a list of status strings. Both fields start null
 * and are read and written only through plain accessors.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

public class MyQuoteManageTitleBean implements Serializable {
    private String name;
    private List<String> rfqStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getRfqStatus() {
        return rfqStatus;
    }

    public void setRfqStatus(List<String> rfqStatus) {
        this.rfqStatus = rfqStatus;
    }

}
