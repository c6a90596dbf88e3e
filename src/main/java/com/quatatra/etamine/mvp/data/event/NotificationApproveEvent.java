/*
 * Wraps a NotificationResult.MessageInfoBean, the type nested in NotificationResult, stored by
 * reference as given; the getter hands back that same instance and the setter replaces it.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.mvp.model.bean.NotificationResult;

public class NotificationApproveEvent {
    private NotificationResult.MessageInfoBean messageInfoBean;

    public NotificationApproveEvent(NotificationResult.MessageInfoBean messageInfoBean) {
        this.messageInfoBean = messageInfoBean;
    }

    public NotificationResult.MessageInfoBean getMessageInfoBean() {
        return messageInfoBean;
    }

    public void setMessageInfoBean(NotificationResult.MessageInfoBean messageInfoBean) {
        this.messageInfoBean = messageInfoBean;
    }
}
