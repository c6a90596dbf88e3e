/*
 * Serializable set of five business strings: business number, source, org code, wallet info and
 * credit info, each null until set.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class UserInfoBusinessBean implements Serializable {
    private String businessNo;
    private String busiSource;
    private String orgCode;
    /**
     * walletInfo and creditInfo are single strings, so any structure inside them is left to
     * whoever reads them.
     */
    private String walletInfo;
    private String creditInfo;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusiSource() {
        return busiSource;
    }

    public void setBusiSource(String busiSource) {
        this.busiSource = busiSource;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(String walletInfo) {
        this.walletInfo = walletInfo;
    }

    public String getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(String creditInfo) {
        this.creditInfo = creditInfo;
    }

}
