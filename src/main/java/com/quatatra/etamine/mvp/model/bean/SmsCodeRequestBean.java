/*
 * Bundles a mobile number, the SMS code sent to it and the new login password for the password
 * reset call. All three strings are stored exactly as given, with no trimming or validation in
 * this class.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/exValidateSMSToResetPassword.
 */
public class SmsCodeRequestBean implements Serializable {
    private String mobile;
    private String smsCode;
    private String loginPassword;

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

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

}
