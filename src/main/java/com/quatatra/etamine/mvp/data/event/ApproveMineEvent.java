/*
 * Holds no data, so an instance signals nothing beyond its own class.
 */
package com.quatatra.etamine.mvp.data.event;

public class ApproveMineEvent {
}
