/*
 * Contains nothing; an instance signals only through its own class.
 */
package com.quatatra.etamine.mvp.data.event;

public class OpenMainActivityEvent {
}
