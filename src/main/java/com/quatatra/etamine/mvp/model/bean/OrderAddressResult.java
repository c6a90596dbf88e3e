/*
 * Holds a delivery address as strings: recipient name, phone, province, city, area, street address
 * and the address record's id.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-order/app/userDeliveryAddress/default.
 */
public class OrderAddressResult implements Serializable {
    private String realName;
    private String telPhone;
    /**
     * Only place names are kept, with no province, city or area codes.
     * OrderCommitBean.OrderDeliveryAddressBean also has code fields, so copying this address into
     * one leaves those codes null unless they are filled from elsewhere.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Has the same name and type as OrderCommitBean's userDeliveryAddressId.
     */
    private String userDeliveryAddressId;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserDeliveryAddressId() {
        return userDeliveryAddressId;
    }

    public void setUserDeliveryAddressId(String userDeliveryAddressId) {
        this.userDeliveryAddressId = userDeliveryAddressId;
    }

}
