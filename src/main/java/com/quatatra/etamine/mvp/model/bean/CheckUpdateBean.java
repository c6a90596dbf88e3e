/*
 * Mutable request body of five strings (OS type, OS version, version, version value and client
 * id), filled by setters. One type serves both listed update requests.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/upgrade/app/upgrade, POST commondata/app/version/new.
 */
public class CheckUpdateBean implements Serializable {
    private String osType;
    private String osVersion;
    private String version;
    /**
     * Sent as a String here, whereas CheckUpdateResult holds versionValue as a double, so callers
     * comparing the two must convert one side.
     */
    private String versionValue;
    private String clientId;

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionValue() {
        return versionValue;
    }

    public void setVersionValue(String versionValue) {
        this.versionValue = versionValue;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
