/*
 * Mutable holder for a captcha answer: an id and two image strings, each with a getter and setter
 * and no processing.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST /uac/captcha/gen.
 */
public class BlockPuzzleCaptchaResult implements Serializable {
    private String id;
    /**
     * Kept as the raw string received; this class does no decoding of either image.
     */
    private String backgroundImage;
    private String templateImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getTemplateImage() {
        return templateImage;
    }

    public void setTemplateImage(String templateImage) {
        this.templateImage = templateImage;
    }

}
