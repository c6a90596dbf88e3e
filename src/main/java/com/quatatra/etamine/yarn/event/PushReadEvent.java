/*
 * Carries the id of one pushed message for an EventBus post; the id is stored as given, null
 * included.
 */
package com.quatatra.etamine.yarn.event;

/**
 * EventBus event posted by CommandCodeUtils.
 */
public class PushReadEvent {
    private String messageId;

    public PushReadEvent(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
