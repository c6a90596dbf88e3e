/*
 * Carries the app version, the platform, a satisfaction value and a remark for one survey answer.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-operation/app/satisfactionSurvey/save.
 */
public class SatisfactionSurveyBean implements Serializable {
    private String appVersion;
    private String appPlatform;
    /**
     * An int, not a boolean, so its accessor is getIsSatisfied. It reads 0 when never set, and the
     * meaning of each number is not defined here.
     */
    private int isSatisfied;
    private String surveyRemark;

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

    public int getIsSatisfied() {
        return isSatisfied;
    }

    public void setIsSatisfied(int isSatisfied) {
        this.isSatisfied = isSatisfied;
    }

    public String getSurveyRemark() {
        return surveyRemark;
    }

    public void setSurveyRemark(String surveyRemark) {
        this.surveyRemark = surveyRemark;
    }

}
