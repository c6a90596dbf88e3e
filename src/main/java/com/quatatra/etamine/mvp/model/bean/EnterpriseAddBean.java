/*
 * Collects the details of an enterprise to save: name, credit code, registered street and phone,
 * legal person and contacts, three image URLs, and the province, city and area, each with a code.
 * All values are plain strings passed through the setters unchanged, with no checks for blanks or
 * format. Validation therefore has to happen before the bean is filled.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/enterprisevisa/app/save.
 */
public class EnterpriseAddBean implements Serializable {
    /**
     * These names match the keys EnterPriseDetailResult reads with SerializedName: name,
     * registerTelephone, legalPerson, legalTelephone, leaglIdcard, idcardPositiveUrl and
     * idcardBackUrl. A rename here needs the same change there.
     */
    private String name;
    private String registerStreet;
    /**
     * Stored as text, so leading zeros and letters survive unchanged.
     */
    private String creditCode;
    private String registerTelephone;
    private String legalPerson;
    private String leaglIdcard;
    private String legalTelephone;
    /**
     * The image fields hold URL strings only; this bean does not upload or fetch the images they
     * point to.
     */
    private String idcardPositiveUrl;
    private String idcardBackUrl;
    private String businessLicenseUrl;
    /**
     * Each region name is paired with a code field. EnterPriseDetailResult declares no code
     * fields, so only the names come back there, joined by getRegisterArea.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String area;
    private String areaCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegisterStreet() {
        return registerStreet;
    }

    public void setRegisterStreet(String registerStreet) {
        this.registerStreet = registerStreet;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getRegisterTelephone() {
        return registerTelephone;
    }

    public void setRegisterTelephone(String registerTelephone) {
        this.registerTelephone = registerTelephone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLeaglIdcard() {
        return leaglIdcard;
    }

    public void setLeaglIdcard(String leaglIdcard) {
        this.leaglIdcard = leaglIdcard;
    }

    public String getLegalTelephone() {
        return legalTelephone;
    }

    public void setLegalTelephone(String legalTelephone) {
        this.legalTelephone = legalTelephone;
    }

    public String getIdcardPositiveUrl() {
        return idcardPositiveUrl;
    }

    public void setIdcardPositiveUrl(String idcardPositiveUrl) {
        this.idcardPositiveUrl = idcardPositiveUrl;
    }

    public String getIdcardBackUrl() {
        return idcardBackUrl;
    }

    public void setIdcardBackUrl(String idcardBackUrl) {
        this.idcardBackUrl = idcardBackUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}
