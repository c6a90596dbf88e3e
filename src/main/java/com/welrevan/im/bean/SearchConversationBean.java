/*
 * Serializable wrapper around one ConversationBean, which carries the latest message as a
 * BaseMessageContent, its received time as a string and an int unread count.
 */
package com.welrevan.im.bean;

import com.welrevan.im.message.BaseMessageContent;
import java.io.Serializable;

public class SearchConversationBean implements Serializable {
    private ConversationBean conversation;

    public ConversationBean getConversation() {
        return conversation;
    }

    public void setConversation(ConversationBean conversation) {
        this.conversation = conversation;
    }

    public static class ConversationBean implements Serializable {
        /**
         * Java serialization of this bean also requires the runtime message object held here to be
         * serializable.
         */
        private BaseMessageContent latestMessage;
        private String receivedTime;
        /**
         * Primitive int, so an unset count reads 0, the same as a conversation with no unread
         * messages.
         */
        private int unreadMessageCount;

        public BaseMessageContent getLatestMessage() {
            return latestMessage;
        }

        public void setLatestMessage(BaseMessageContent latestMessage) {
            this.latestMessage = latestMessage;
        }

        public String getReceivedTime() {
            return receivedTime;
        }

        public void setReceivedTime(String receivedTime) {
            this.receivedTime = receivedTime;
        }

        public int getUnreadMessageCount() {
            return unreadMessageCount;
        }

        public void setUnreadMessageCount(int unreadMessageCount) {
            this.unreadMessageCount = unreadMessageCount;
        }

    }
}
