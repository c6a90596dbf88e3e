/*
 * Plain serializable data holder for one delivery address. The area names and their codes sit in
 * separate fields. Setters store values as given, with no checks and no link kept between a name
 * and its code.
 */
package com.quatatra.etamine.address.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/userDeliveryAddress/save, PUT
 * bds-order/app/userDeliveryAddress/update.
 */
public class UserAddressBean implements Serializable {
    /**
     * The string fields start as null on a new object and stay null until set.
     */
    private String realName;
    private String telPhone;
    /**
     * A primitive int, so when left unset it reads 0 rather than null.
     */
    private int defaultFlag;
    private String fullAddress;
    private String address;
    private String province;
    private String city;
    private String area;
    /**
     * Null on a fresh object; nothing here sets it, so it holds a value only when a caller sets
     * one.
     */
    private String userDeliveryAddressId;
    /**
     * A free string; no set of allowed values is enforced here.
     */
    private String addressTag;
    /**
     * The code fields are independent of province, city and area: setting a name leaves its code
     * untouched, so a caller changing one must set the other too.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUserDeliveryAddressId() {
        return userDeliveryAddressId;
    }

    public void setUserDeliveryAddressId(String userDeliveryAddressId) {
        this.userDeliveryAddressId = userDeliveryAddressId;
    }

    public String getAddressTag() {
        return addressTag;
    }

    public void setAddressTag(String addressTag) {
        this.addressTag = addressTag;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}
