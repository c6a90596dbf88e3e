/*
 * Serializable holder pairing a url string with one
 * GoodsSelectSelfListResult.GoodsSelectSelfDataBean. Both are plain mutable fields with no checks
 * or defaults, so either stays null until its setter is called.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class OSPUBean implements Serializable {
    private String url;
    private GoodsSelectSelfListResult.GoodsSelectSelfDataBean data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GoodsSelectSelfListResult.GoodsSelectSelfDataBean getData() {
        return data;
    }

    public void setData(GoodsSelectSelfListResult.GoodsSelectSelfDataBean data) {
        this.data = data;
    }

}
