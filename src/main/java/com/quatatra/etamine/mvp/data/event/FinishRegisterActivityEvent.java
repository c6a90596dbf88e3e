/*
 * Stateless class; an instance carries no information beyond its type.
 */
package com.quatatra.etamine.mvp.data.event;

public class FinishRegisterActivityEvent {
}
