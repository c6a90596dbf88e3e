/*
 * Serializable holder of two strings, cip and cname, each with a plain getter and setter and null
 * until set.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

public class IpAddressBean implements Serializable {
    private String cip;
    private String cname;

    public String getCip() {
        return cip;
    }

    public void setCip(String cip) {
        this.cip = cip;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

}
