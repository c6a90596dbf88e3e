/*
 * Carries the mobile number and an id for an SMS login code request, together with an open map of
 * extra tracking values.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Request body of POST bds-member/security/app/optimize/sendSmsForSmsLoginV2.
 */
public class SendSmsForSmsLoginV2Bean implements Serializable {
    private String mobile;
    private String id;
    /**
     * The map holds Object values, so for Java serialization of the bean to succeed, each value
     * must itself be serializable. The map reference is kept as given.
     */
    private Map<String,Object> track;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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
