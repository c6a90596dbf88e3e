/*
 * Contains no fields; receivers can tell it apart only by type.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshUserInfoEvent {
    /******************************
     * 刷新用户信息event
     ******************************/
}
