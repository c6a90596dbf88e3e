/*
 * Serializable holder with a single string, comment, behind a plain getter and setter; it stays
 * null until set or filled by parsing.
 */
package com.quatatra.etamine.home.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-operation/greetings/app/message/greetings.
 */
public class MainHelpVoiceMessageResult implements Serializable {
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
