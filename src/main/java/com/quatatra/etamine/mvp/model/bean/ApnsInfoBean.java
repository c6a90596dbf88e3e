/*
 * Mutable pair of strings, a scheme and an id, each read and written through its own getter and
 * setter with no checks.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class ApnsInfoBean implements Serializable {
    private String scheme;
    private String id;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
