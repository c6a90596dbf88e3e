/*
 * Holds one goods category entry: an id and name, an icon URL, and mount data made of an integer
 * type, a code and an activity URL, all set and read through plain accessors.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-goods/pcType/app/getAllTypes.
 */
public class GoodsAllTypeResult implements Serializable {
    private String id;
    private String name;
    /**
     * Stored as an int, so a missing value reads as 0 rather than null, and a caller cannot tell
     * absent from zero.
     */
    private int mountType;
    private String activityUrl;
    private String mountCode;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMountType() {
        return mountType;
    }

    public void setMountType(int mountType) {
        this.mountType = mountType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getMountCode() {
        return mountCode;
    }

    public void setMountCode(String mountCode) {
        this.mountCode = mountCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
