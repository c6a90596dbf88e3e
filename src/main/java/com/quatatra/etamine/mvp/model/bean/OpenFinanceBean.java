/*
 * Wraps one data object holding a URL, a name and a download URL, so callers go through getData()
 * before reading any of them.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class OpenFinanceBean implements Serializable {
    /**
     * Null until set; calling getData().getUrl() on an empty instance throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, as Java serialization requires when the outer object is written with a
     * non-null data field.
     */
    public static class DataBean implements Serializable {
        private String url;
        private String name;
        private String downUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

    }
}
