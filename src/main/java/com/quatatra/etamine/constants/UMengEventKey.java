/*
 * Holds the event id strings for the two login button analytics events.
 */
package com.quatatra.etamine.constants;

public class UMengEventKey {
    /**
     * 登录按钮
     */
    public static final String LOGIN_BTN = "login_btn";

    /**
     * 其他情况登录按钮
     */
    public static final String LOGIN_BTN_OTHER = "login_btn_other";

}
