/*
 * Holds the type, text and list of URLs for a new moment post; all three start null.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST bds-infomation/app/moment.
 */
public class PostMessageBean implements Serializable {
    private String momentType;
    private String content;
    /**
     * Stored by reference, so adding to the caller's list after setUrls still changes what this
     * bean carries.
     */
    private List<String> urls;

    public String getMomentType() {
        return momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

}
