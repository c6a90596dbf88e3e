/*
 * Request body pairing an id with a map of track data; both are set through setters after default
 * construction.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Request body of POST uac/captcha/verifyAndSendSMS.
 */
public class CheckBlockPuzzleCaptchaBean implements Serializable {
    private String id;
    /**
     * Map values are untyped Objects, so they are serialised as whatever the caller puts in.
     */
    private Map<String,Object> track;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String,Object> getTrack() {
        return track;
    }

    public void setTrack(Map<String,Object> track) {
        this.track = track;
    }

}
