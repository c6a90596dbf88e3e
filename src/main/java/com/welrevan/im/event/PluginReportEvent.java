package com.welrevan.im.event;

/**
 * EventBus event posted by ReportPlugin.
 */
public class PluginReportEvent {

}
