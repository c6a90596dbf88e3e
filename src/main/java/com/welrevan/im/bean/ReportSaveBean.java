/*
 * Serializable body of three strings: the complaint text and the end user's id and name. No field
 * is checked or trimmed, so empty content passes through unchanged.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST b2bim/app/im/saveComplain.
 */
public class ReportSaveBean implements Serializable {
    private String content;
    private String enduserId;
    private String enduserName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnduserId() {
        return enduserId;
    }

    public void setEnduserId(String enduserId) {
        this.enduserId = enduserId;
    }

    public String getEnduserName() {
        return enduserName;
    }

    public void setEnduserName(String enduserName) {
        this.enduserName = enduserName;
    }

}
