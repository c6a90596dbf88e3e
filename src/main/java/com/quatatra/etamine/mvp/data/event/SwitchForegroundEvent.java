/*
 * Marker class without members; every instance is interchangeable.
 */
package com.quatatra.etamine.mvp.data.event;

public class SwitchForegroundEvent {
}
