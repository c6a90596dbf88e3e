/*
 * Serializable holder of four strings, extensionInfo, msg, url and params, set and read through
 * plain accessors with no validation.
 */
package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request body of POST fsapp-backend-for-frontend/interface/logger.
 */
public class ErrorUpLoadBean implements Serializable {
    private String extensionInfo;
    private String msg;
    private String url;
    /**
     * params is a single string, so structured parameters have to be turned into text before
     * setParams.
     */
    private String params;

    public String getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(String extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

}
