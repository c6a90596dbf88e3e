package com.welrevan.im.event;

/**
 * EventBus event posted by GoodsPlugin.
 */
public class PluginSendGoodsEvent {

}
