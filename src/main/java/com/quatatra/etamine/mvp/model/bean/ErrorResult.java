/*
 * Holds a message and a code as two strings, each null until set, with plain getters and setters
 * that check nothing.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class ErrorResult implements Serializable {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
