/*
 * Empty class; an instance conveys nothing beyond its type.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshCompareSelectorEvent {
}
