/*
 * Bare class with no state; all instances are indistinguishable from each other.
 */
package com.quatatra.etamine.mvp.data.event;

public class HomePermissionEvent {
}
