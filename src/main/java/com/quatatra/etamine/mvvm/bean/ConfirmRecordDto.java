/*
 * Serializable holder of seven string fields, each read and written through a plain getter and
 * setter with no checks or conversion.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses the default one computed from the
 * class's shape.
 */
public class ConfirmRecordDto implements Serializable {
    /**
     * Every field starts as null and stays null until its setter is called, so getters of an
     * unfilled object return null.
     */
    private String address;
    private String deviceIp;
    private String deviceName;
    private String confirmType;
    private String confirmUser;
    private String confirmUserId;
    private String deviceId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public String getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(String confirmUser) {
        this.confirmUser = confirmUser;
    }

    public String getConfirmUserId() {
        return confirmUserId;
    }

    public void setConfirmUserId(String confirmUserId) {
        this.confirmUserId = confirmUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
