/*
 * Identifies a third-party sign-in by the provider kind in thirdType and the account's unionId.
 * Both are plain strings and stay null until their setters are called.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-member/app/third/login.
 */
public class ThirdLoginBean implements Serializable {
    private String thirdType;
    private String unionId;

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

}
