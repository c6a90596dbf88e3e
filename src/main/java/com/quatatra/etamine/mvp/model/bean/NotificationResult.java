/*
 * Holds a notification as two strings, the message info and the push info. A nested
 * MessageInfoBean type describes a message's company, command code, business id, content type,
 * recommend URL and detail id.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class NotificationResult implements Serializable {
    /**
     * Typed as String, so any structure inside it is kept as text. Reading it as a MessageInfoBean
     * takes a separate conversion that this class does not perform.
     */
    private String messageInfo;
    private String apnsInfo;

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String getApnsInfo() {
        return apnsInfo;
    }

    public void setApnsInfo(String apnsInfo) {
        this.apnsInfo = apnsInfo;
    }

    /**
     * Static nested and Serializable, so instances exist and serialize on their own; its fields
     * share names with those of NotificationMessageListBean.
     */
    public static class MessageInfoBean implements Serializable {
        private String companyName;
        private String commandCode;
        private String businessId;
        private String messageContentType;
        private String recommendUrl;
        private String mDetailId;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getMessageContentType() {
            return messageContentType;
        }

        public void setMessageContentType(String messageContentType) {
            this.messageContentType = messageContentType;
        }

        public String getRecommendUrl() {
            return recommendUrl;
        }

        public void setRecommendUrl(String recommendUrl) {
            this.recommendUrl = recommendUrl;
        }

        /**
         * Uses the same getmDetailId naming as NotificationMessageListBean, which keeps the bean
         * property name equal to the field name.
         */
        public String getmDetailId() {
            return mDetailId;
        }

        public void setmDetailId(String mDetailId) {
            this.mDetailId = mDetailId;
        }

    }
}
