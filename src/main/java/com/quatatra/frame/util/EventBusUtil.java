/*
 * Wraps the default EventBus and checks registration first, so a repeated register or unregister
 * is a no-op; post delivers to whatever subscribers are registered at that moment.
 */
package com.quatatra.frame.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具类：注册、注销、发送事件
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
