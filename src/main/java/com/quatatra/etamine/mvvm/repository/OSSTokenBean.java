package com.quatatra.etamine.mvvm.repository;

/**
 * Answer to an upload-token request: the URL to put the file to, and the unique name the file is
 * stored under (used to ask for its public address afterwards).
 */
public class OSSTokenBean {
    /**
     * Both fields are null until set; this class does not check either value.
     */
    private String tokenUrl;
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
