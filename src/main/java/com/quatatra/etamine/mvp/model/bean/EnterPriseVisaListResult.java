/*
 * Describes one enterprise entry in a list: name, ids, visa type, creation time, source org code,
 * audit status and business scope, all kept as strings. Every value is stored and returned as
 * received, and no method converts or validates one.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-member/enterprisevisa/app/findListByGoodsId/{goodsId}, POST
 * bds-member/enterprisevisa/app/pageList.
 */
public class EnterPriseVisaListResult implements Serializable {
    private String name;
    private String enterpriseRecordId;
    private String visaType;
    /**
     * createTime stays a string in whatever format the payload used; no date parsing happens in
     * this class.
     */
    private String createTime;
    private String id;
    private String sourceOrgCode;
    /**
     * auditStatus is text here, not a number, so comparing it needs string equals; the int 0 and
     * the string "0" do not match.
     */
    private String auditStatus;
    private String businessScope;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getVisaType() {
        return visaType;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceOrgCode() {
        return sourceOrgCode;
    }

    public void setSourceOrgCode(String sourceOrgCode) {
        this.sourceOrgCode = sourceOrgCode;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBusinessScope() {
        return businessScope;
    }

}
