/*
 * Carries a voice text string together with platform and version strings, through plain getters
 * and setters.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-operation/app/voicenavigation/getList.
 */
public class HelpVoiceBean implements Serializable {
    /**
     * Passed through unchanged, with no trimming or null check here.
     */
    private String voiceText;
    private String platform;
    private String version;

    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
