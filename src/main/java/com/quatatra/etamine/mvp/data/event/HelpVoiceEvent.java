/*
 * Carries one content string to EventBus subscribers. The constructor sets it, and the setter can
 * replace it later.
 */
package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by MainActivity, MyMessageIntentService, MyMessageReceiver.
 */
public class HelpVoiceEvent {
    private String content;

    public HelpVoiceEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
