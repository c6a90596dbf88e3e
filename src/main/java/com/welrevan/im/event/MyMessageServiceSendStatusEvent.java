/*
 * Carries one boxed Boolean, so besides true and false a subscriber can also receive null and must
 * not unbox it blindly.
 */
package com.welrevan.im.event;

/**
 * EventBus event posted by ConversationActivity.
 */
public class MyMessageServiceSendStatusEvent {
    private Boolean service;

    public MyMessageServiceSendStatusEvent(Boolean service) {
        this.service = service;
    }

    public Boolean getService() {
        return service;
    }

    public void setService(Boolean service) {
        this.service = service;
    }

}
