// Stand-in for RongCloud imlib: the push title, content and data a message carries for offline receivers.
package io.rong.imlib.model;

/**
 * Keeps only title, content and data; RongCloud's MessagePushConfig also holds other push
 * settings, such as forcing detailed content.
 */
public class MessagePushConfig {
    private String pushTitle;
    private String pushContent;
    private String pushData;

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushTitle(String pushTitle) {
            config.pushTitle = pushTitle;
            return this;
        }

        public Builder setPushContent(String pushContent) {
            config.pushContent = pushContent;
            return this;
        }

        public Builder setPushData(String pushData) {
            config.pushData = pushData;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
