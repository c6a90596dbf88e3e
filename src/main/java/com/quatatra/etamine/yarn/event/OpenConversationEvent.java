/*
 * Carries no data, so an instance says something only through its class.
 */
package com.quatatra.etamine.yarn.event;

/**
 * 打开对话的事件
 */
public class OpenConversationEvent {
    public OpenConversationEvent() {
    }
}
