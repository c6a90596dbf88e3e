/*
 * Gathers the account, password, company, mobile and code values shared by the two registration
 * requests. Every field is a string that starts null.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/security/app/validateAndSendSMSForRegister, POST
 * bds-member/security/app/validateSMSToRegister.
 */
public class RegisterBean implements Serializable {
    /**
     * One bean serves both requests, so the class does not show which fields each request needs;
     * fields that are never set stay null.
     */
    private String loginAccount;
    /**
     * The password is held as plain text in the bean; no hashing or masking happens here.
     */
    private String loginPassword;
    private String companyName;
    private String mobile;
    /**
     * verifyCode, codeId and codeValue are three separate strings. Nothing here checks their
     * format or whether they agree with each other.
     */
    private String verifyCode;
    private String codeId;
    private String codeValue;
    private String clientId;

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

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

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
