/*
 * Holds an agreement's content text and its version string, both null until set, with plain
 * accessors.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET plmz-osp-mdc/enterpriseConfirm/getAgreement.
 */
public class HomePermissionResult implements Serializable {
    private String content;
    /**
     * Stored as a string, so versions do not order numerically unless a caller parses them.
     */
    private String version;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
