/*
 * Stateless empty class; receivers can tell it apart only by its type.
 */
package com.quatatra.etamine.mvp.data.event;

public class ApproveListEvent {
}
