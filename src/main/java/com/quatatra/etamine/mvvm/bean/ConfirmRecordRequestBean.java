/*
 * Serializable holder of five string fields with plain getters and setters; it shares address,
 * deviceIp, deviceName and deviceId with ConfirmRecordDto and adds customerId.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request body of POST plmz-osp-mdc/enterpriseConfirm/confirmStatus.
 */
public class ConfirmRecordRequestBean implements Serializable {
    /**
     * All fields start as null and keep that value until their setter is called.
     */
    private String address;
    private String deviceIp;
    private String deviceName;
    private String customerId;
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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
