// Stand-in for RongCloud io.rong.push: the title, content and data of a push notification.
package io.rong.push.notification;

/**
 * Only four fields; RongCloud's PushNotificationMessage also carries the sender and the
 * conversation type.
 */
public class PushNotificationMessage {
    private final String targetId;
    private final String pushTitle;
    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(String targetId, String pushTitle, String pushContent, String pushData) {
        this.targetId = targetId;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }
}
