/*
 * Fieldless class whose instances differ only by type, never by content.
 */
package com.quatatra.etamine.mvp.data.event;

public class ColdStartEvent {
}
