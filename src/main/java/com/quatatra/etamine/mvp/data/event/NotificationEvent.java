/*
 * Stateless class; an instance holds no data beyond its type.
 */
package com.quatatra.etamine.mvp.data.event;

public class NotificationEvent {
}
