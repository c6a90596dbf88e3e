/*
 * Exposes one saved enterprise through getters only. With no setters, its values arrive through
 * JSON deserialization, where Gson's SerializedName maps keys that differ from the field names.
 * The registration region comes out as one string built from three parts, and every other value is
 * returned exactly as received.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-member/enterprisevisa/app/findById/{id}: the record saved by
 * bds-member/enterprisevisa/app/save (see EnterpriseAddBean, whose JSON names it reads).
 */
public class EnterPriseDetailResult implements Serializable {
    /**
     * SerializedName makes Gson read the named JSON key into this differently named field.
     * Renaming the Java field is harmless, but changing the annotation value breaks the mapping.
     */
    @SerializedName("name")
    private String enterpriseName;
    private String creditCode;
    private String province;
    private String city;
    private String area;
    private String registerStreet;
    @SerializedName("registerTelephone")
    private String registerMobile;
    @SerializedName("legalPerson")
    private String legalName;
    @SerializedName("legalTelephone")
    private String legalPhone;
    @SerializedName("leaglIdcard")
    private String legalId;
    @SerializedName("idcardPositiveUrl")
    private String idCardFrontUrl;
    @SerializedName("idcardBackUrl")
    private String idCardBackUrl;
    private String businessLicenseUrl;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /** Province, city and area of registration, run together. */
    public String getRegisterArea() {
        // Each missing part becomes "", so no "null" text appears and no separator is added.
        // Province "P", city null and area "Q" give "PQ", and all three null give an empty string.
        return (province == null ? "" : province) + (city == null ? "" : city) + (area == null ? "" : area);
    }

    public String getRegisterStreet() {
        return registerStreet;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public String getLegalId() {
        return legalId;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }
}
