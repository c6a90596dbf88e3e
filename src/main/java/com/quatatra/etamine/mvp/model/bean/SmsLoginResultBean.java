package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-member/security/app/optimize/sendSmsForSmsLogin, POST
 * bds-member/security/app/optimize/sendSmsForSmsLoginV2.
 */
public class SmsLoginResultBean implements Serializable {
    /**
     * Both the GET and the V2 POST answer with this one field.
     */
    private String grantCode;

    public String getGrantCode() {
        return grantCode;
    }

    public void setGrantCode(String grantCode) {
        this.grantCode = grantCode;
    }

}
