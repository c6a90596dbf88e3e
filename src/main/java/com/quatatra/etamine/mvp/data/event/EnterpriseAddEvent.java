/*
 * Marker class with no members; every instance is interchangeable with any other.
 */
package com.quatatra.etamine.mvp.data.event;

public class EnterpriseAddEvent {
}
