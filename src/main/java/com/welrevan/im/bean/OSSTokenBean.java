/*
 * Serializable pair of strings, a token url and a file name, set and read back through plain
 * accessors with no checks or defaults.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST plmz-osp-common/oss/putTokenUrl.
 */
public class OSSTokenBean implements Serializable {
    private String tokenUrl;
    /**
     * Null until set; no format or extension is checked here.
     */
    private String uuidFileName;

    public String getTokenUrl() {
        return tokenUrl;
    }

    public void setTokenUrl(String tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    public String getUuidFileName() {
        return uuidFileName;
    }

    public void setUuidFileName(String uuidFileName) {
        this.uuidFileName = uuidFileName;
    }

}
