/*
 * Fieldless marker event that carries no data beyond its type.
 */
package com.welrevan.im.event;

public class ClickInquiryKAInitiativeEvent {

}
