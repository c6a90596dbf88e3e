/*
 * Empty class; an instance conveys nothing but its type.
 */
package com.quatatra.etamine.mvp.data.event;

public class SettingVoiceEvent {
}
