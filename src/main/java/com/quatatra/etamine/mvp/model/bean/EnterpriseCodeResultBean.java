/*
 * Pairs an enterprise record id with a source org code. Both are text and stay null until set, and
 * the class adds no checks or derived values.
 */
package com.quatatra.etamine.mvp.model.bean;

public class EnterpriseCodeResultBean {
    private String enterpriseRecordId;
    private String sourceOrgCode;

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getSourceOrgCode() {
        return sourceOrgCode;
    }

    public void setSourceOrgCode(String sourceOrgCode) {
        this.sourceOrgCode = sourceOrgCode;
    }
}
