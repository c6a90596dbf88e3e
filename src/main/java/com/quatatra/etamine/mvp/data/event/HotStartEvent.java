/*
 * Holds nothing; an instance conveys meaning through its class alone.
 */
package com.quatatra.etamine.mvp.data.event;

public class HotStartEvent {
}
