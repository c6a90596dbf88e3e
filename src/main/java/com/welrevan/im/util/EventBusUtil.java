package com.welrevan.im.util;

/**
 * EventBus 工具类（同 com.quatatra.frame.util.EventBusUtil）
 */
public class EventBusUtil extends com.quatatra.frame.util.EventBusUtil {
}
