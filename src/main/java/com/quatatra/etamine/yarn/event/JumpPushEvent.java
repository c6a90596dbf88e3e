/*
 * Carries one push-jump payload string; YarnWebViewActivity copies it into MyApplication.pushJump
 * and then sends it to the page.
 */
package com.quatatra.etamine.yarn.event;

/**
 * EventBus event posted by MyMessageReceiver, PopupPushActivity.
 */
public class JumpPushEvent {
    private String pushJump;

    public JumpPushEvent(String pushJump) {
        this.pushJump = pushJump;
    }

    public String getPushJump() {
        return pushJump;
    }

    public void setPushJump(String pushJump) {
        this.pushJump = pushJump;
    }

}
