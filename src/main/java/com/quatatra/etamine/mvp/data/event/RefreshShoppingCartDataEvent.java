/*
 * Fieldless class; all instances are interchangeable with one another.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshShoppingCartDataEvent {
}
