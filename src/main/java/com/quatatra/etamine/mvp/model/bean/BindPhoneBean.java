/*
 * Mutable request body built by setters: a phone number, a verification code, a client id and a
 * ThirdUserInfo object. One type serves both listed requests.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.frame.data.bean.ThirdUserInfo;
import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/optimize/setPasswordForThirdLogin, POST
 * bds-member/security/app/optimize/verifySmsForThirdLogin.
 */
public class BindPhoneBean implements Serializable {
    private String mobile;
    /**
     * Kept as a String, so leading zeros in the code survive.
     */
    private String verifyCode;
    private String clientId;
    /**
     * Stored by reference as passed to the setter; it stays null unless a caller sets it.
     */
    private ThirdUserInfo thirdUserInfo;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

}
