/*
 * Represents one entry in a user's message list: read state, content type, image, title, creation
 * time, text, three recommendation fields, a command code, a business id, a company name and a
 * detail id. Every field except read is a string, so nothing is parsed or validated here.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-im/web/message/userMessageList.
 */
public class NotificationMessageListBean implements Serializable {
    /**
     * An int rather than a boolean, so it can carry more than two states; it reads 0 when never
     * set.
     */
    private int read;
    private String messageContentType;
    private String imgUrl;
    private String title;
    private String createTime;
    private String content;
    private String recommendId;
    private String recommendCode;
    private String recommendUrl;
    /**
     * commandCode, businessId, companyName, messageContentType, recommendUrl and mDetailId share
     * their names with the fields of NotificationResult.MessageInfoBean.
     */
    private String commandCode;
    private String businessId;
    private String companyName;
    private String mDetailId;

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getMessageContentType() {
        return messageContentType;
    }

    public void setMessageContentType(String messageContentType) {
        this.messageContentType = messageContentType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public String getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Under java.beans naming rules this accessor pair maps to the property mDetailId, matching
     * the field. Renaming it to getMDetailId would yield the property MDetailId instead.
     */
    public String getmDetailId() {
        return mDetailId;
    }

    public void setmDetailId(String mDetailId) {
        this.mDetailId = mDetailId;
    }

}
