/*
 * Serializable holder of four strings with plain getters and setters; no value is checked or
 * converted on the way in or out.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request to switch the current enterprise: its record id, name, status and business provinces.
 */
public class SwitchEnterPriseBean implements Serializable {
    private String enterpriseRecordId;
    /**
     * provinceScopes is one string, so several provinces have to be packed into it by the caller.
     */
    private String provinceScopes;
    private String enterpriseRecordName;
    /**
     * enterpriseStatus is free text here; this class enforces no allowed values.
     */
    private String enterpriseStatus;

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getProvinceScopes() {
        return provinceScopes;
    }

    public void setProvinceScopes(String provinceScopes) {
        this.provinceScopes = provinceScopes;
    }

    public String getEnterpriseRecordName() {
        return enterpriseRecordName;
    }

    public void setEnterpriseRecordName(String enterpriseRecordName) {
        this.enterpriseRecordName = enterpriseRecordName;
    }

    public String getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public void setEnterpriseStatus(String enterpriseStatus) {
        this.enterpriseStatus = enterpriseStatus;
    }

}
