/*
 * Holds an old and a new password as two private string fields.
 */
package com.quatatra.etamine.mvp.model.bean;

public class ChangePassWordBean {
    // oldPassword:旧密码
    private String oldPassword;
    // newPassword:新密码
    private String newPassword;
}
