/*
 * Empty class with no fields; it carries meaning only through its type.
 */
package com.quatatra.etamine.mvp.data.event;

public class NotificationDetailListEvent {
}
