/*
 * Describes one batch update of messages: the detail ids to change, plus a content type, a notice
 * type and the user id the update applies to.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST bds-im/web/message/batchUpdateMessage.
 */
public class UpdateMessageBean implements Serializable {
    /**
     * The ids of every message in the batch. The setter keeps the caller's list object itself, so
     * later changes to that list also show up in this bean.
     */
    private List<String> detailIdList;
    private String messageContentType;
    /**
     * A primitive int that stays 0 when never set.
     */
    private int noticeType;
    private String userId;

    public List<String> getDetailIdList() {
        return detailIdList;
    }

    public void setDetailIdList(List<String> detailIdList) {
        this.detailIdList = detailIdList;
    }

    public String getMessageContentType() {
        return messageContentType;
    }

    public void setMessageContentType(String messageContentType) {
        this.messageContentType = messageContentType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
