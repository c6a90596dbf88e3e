package com.welrevan.im.event;

/**
 * EventBus event posted by InquiryPlugin.
 */
public class PluginSendInquiryEvent {

}
