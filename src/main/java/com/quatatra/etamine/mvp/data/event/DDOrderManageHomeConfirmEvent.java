/*
 * Empty class with no fields; any meaning comes from its type alone.
 */
package com.quatatra.etamine.mvp.data.event;

public class DDOrderManageHomeConfirmEvent {
}
