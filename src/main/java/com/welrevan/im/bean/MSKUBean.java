/*
 * Serializable holder pairing a url string with a GoodsFootMarkResult payload; both fields stay
 * null until their setters run, and nothing checks them.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class MSKUBean implements Serializable {
    private String url;
    private GoodsFootMarkResult data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GoodsFootMarkResult getData() {
        return data;
    }

    public void setData(GoodsFootMarkResult data) {
        this.data = data;
    }

}
