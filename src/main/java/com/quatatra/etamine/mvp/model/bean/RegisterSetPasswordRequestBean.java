/*
 * Pairs a mobile number with the password to set for it. Both strings are stored as given, with no
 * format or length checks.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/registerByMobileCode.
 */
public class RegisterSetPasswordRequestBean implements Serializable {
    private String mobile;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
