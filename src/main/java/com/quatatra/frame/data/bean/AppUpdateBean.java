/*
 * Two values of an update answer: cityVersion as an int that reads 0 until set, and newVersion as
 * text that reads null until set.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {
    private int cityVersion;
    private String newVersion;

    public int getCityVersion() {
        return cityVersion;
    }

    public void setCityVersion(int cityVersion) {
        this.cityVersion = cityVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

}
