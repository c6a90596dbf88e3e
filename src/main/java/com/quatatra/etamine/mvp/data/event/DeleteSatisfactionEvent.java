/*
 * Has no state or behaviour; instances carry nothing but their class.
 */
package com.quatatra.etamine.mvp.data.event;

public class DeleteSatisfactionEvent {
}
