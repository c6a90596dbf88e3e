package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Phone number and SMS code to check; the grant code is sent only when a third-party sign-in is
 * being bound.
 */
public class CheckMobileCodeRequestBean implements Serializable {
    private String mobile;
    private String smsCode;
    private String grantCode;

    public CheckMobileCodeRequestBean(String mobile, String smsCode, String grantCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.grantCode = grantCode;
    }

    /**
     * Leaves grantCode null. This form is for a plain phone check with no third-party binding.
     */
    public CheckMobileCodeRequestBean(String mobile, String smsCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

}
