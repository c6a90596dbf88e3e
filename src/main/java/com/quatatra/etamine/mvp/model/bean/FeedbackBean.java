/*
 * Carries three text fields, an app version, a platform and a feedback remark, through plain
 * getters and setters that check nothing.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-operation/app/feedback/save.
 */
public class FeedbackBean implements Serializable {
    private String appVersion;
    private String appPlatform;
    /**
     * Stored as given, so a null or empty remark is not rejected here, and no length check takes
     * place.
     */
    private String feedbackRemark;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getFeedbackRemark() {
        return feedbackRemark;
    }

    public void setFeedbackRemark(String feedbackRemark) {
        this.feedbackRemark = feedbackRemark;
    }

}
