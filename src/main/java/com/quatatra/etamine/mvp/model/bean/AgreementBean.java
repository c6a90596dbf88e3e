/*
 * Three string fields with getters and setters and only the default constructor, so a caller
 * builds the body by setting each field; any field left unset stays null.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST plmz-osp-mdc/enterpriseConfirm/isAgreementConfirm.
 */
public class AgreementBean implements Serializable {
    /**
     * Nullable; nothing here restricts its values.
     */
    private String type;
    private String phone;
    private String businessesId;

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

}
