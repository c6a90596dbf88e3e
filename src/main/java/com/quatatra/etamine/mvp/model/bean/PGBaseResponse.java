/*
 * Holds a status code and a message, both strings, with no payload field; either one is null when
 * not set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class PGBaseResponse implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
