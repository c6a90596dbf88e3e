/*
 * Mutable holder for an update answer: a numeric and a display version, a download url, an int
 * upgrade type and a log text, all read through plain getters.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST commondata/app/version/new.
 */
public class CheckUpdateResult implements Serializable {
    /**
     * A double, so a caller can compare it numerically with another version value; it reads as 0.0
     * when omitted.
     */
    private double versionValue;
    private String version;
    private String upgradeUrl;
    /**
     * Reads as 0 when absent; this class gives its values no meaning.
     */
    private int upgradeType;
    private String upgradeLog;

    public double getVersionValue() {
        return versionValue;
    }

    public void setVersionValue(double versionValue) {
        this.versionValue = versionValue;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getUpgradeLog() {
        return upgradeLog;
    }

    public void setUpgradeLog(String upgradeLog) {
        this.upgradeLog = upgradeLog;
    }

}
