/*
 * Builds a login request body with an end-user id and a third-party type.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.etamine.utils.MmkvUtils;

public class LoginRequestBean {
    private String enduserId;
    /**
     * Each new instance reads thirdType from MmkvUtils under the key "thirdType", so it holds the
     * stored value at construction time; setThirdType can override it.
     */
    private String thirdType = MmkvUtils.getInstance().decodeString("thirdType");

    public String getEnduserId() {
        return enduserId;
    }

    public void setEnduserId(String enduserId) {
        this.enduserId = enduserId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
