/*
 * Requests a validation code of a given codeType for a given clientId. The same body is used by
 * both the captcha and the validate-code endpoints, and neither field has a default.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST /uac/captcha/gen, POST uac/code/getValidateCode.
 */
public class ValiDataCodeBean implements Serializable {
    private String codeType;
    private String clientId;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
