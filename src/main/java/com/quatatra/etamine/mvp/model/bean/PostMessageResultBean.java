/*
 * Holds the id, nickname and content returned for a posted moment. Every field is a plain string,
 * so momentId is kept exactly as received and is never parsed as a number.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-infomation/app/moment.
 */
public class PostMessageResultBean implements Serializable {
    private String momentId;
    private String nickName;
    private String content;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
