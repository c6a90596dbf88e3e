package com.welrevan.im.event;

/**
 * EventBus event posted by OrderPlugin.
 */
public class PluginSendOrderEvent {

}
