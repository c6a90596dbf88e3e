/*
 * Status part of an answer: a code, a tips message and debug text, all public strings that can be
 * read directly or through the getters.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;

public class ResponseInfo implements Serializable {
    /**
     * The code is text, so compare it as a string, not as a number.
     */
    public String code;
    public String tips;
    public String debugInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

}
