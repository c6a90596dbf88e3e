/*
 * Stateless marker class; every instance is indistinguishable from any other.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshAgreementEvent {
}
