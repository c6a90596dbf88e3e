/*
 * Carries the answer of an update check: a version string, an integer upgrade mode, a download
 * address and a description, each with a plain getter and setter and no checks.
 */
package com.quatatra.etamine.mvp.model.bean;

public class BdsCheckUpdateResult {

    private String sysVersion;
    /**
     * A primitive int, so it reads 0 when never set, rather than null like the string fields.
     */
    private int upgradeMode;
    private String downUrl;
    private String upgradeDescription;

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public int getUpgradeMode() {
        return upgradeMode;
    }

    public void setUpgradeMode(int upgradeMode) {
        this.upgradeMode = upgradeMode;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }
}
