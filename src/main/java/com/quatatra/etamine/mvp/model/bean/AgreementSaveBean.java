/*
 * Mutable request body of five strings and a nested ConfirmRecordDto, filled through setters after
 * default construction. It shares type, phone and businessesId with AgreementBean and adds a
 * business code, the confirmation record and a version.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.etamine.mvvm.bean.ConfirmRecordDto;
import java.io.Serializable;

/**
 * Request body of POST plmz-osp-mdc/enterpriseConfirm/confirmAgreement.
 */
public class AgreementSaveBean implements Serializable {
    private String businessesCode;
    /**
     * Held by reference: the setter stores the object passed rather than a copy, so later changes
     * to that object show through here.
     */
    private ConfirmRecordDto confirmRecordDto;
    private String type;
    private String phone;
    private String businessesId;
    /**
     * A plain string; nothing here parses or compares it.
     */
    private String version;

    public String getBusinessesCode() {
        return businessesCode;
    }

    public void setBusinessesCode(String businessesCode) {
        this.businessesCode = businessesCode;
    }

    public ConfirmRecordDto getConfirmRecordDto() {
        return confirmRecordDto;
    }

    public void setConfirmRecordDto(ConfirmRecordDto confirmRecordDto) {
        this.confirmRecordDto = confirmRecordDto;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessesId() {
        return businessesId;
    }

    public void setBusinessesId(String businessesId) {
        this.businessesId = businessesId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
