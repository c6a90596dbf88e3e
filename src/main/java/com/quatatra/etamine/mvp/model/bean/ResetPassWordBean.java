/*
 * Holds the mobile number, SMS code and new password for a password reset. All three are strings
 * stored as given, and the bean checks none of them.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/optimize/confirmForResetPassword.
 */
public class ResetPassWordBean implements Serializable {
    private String mobile;
    private String smsCode;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
