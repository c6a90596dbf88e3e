/*
 * Wraps a single DataBean that carries an image URL, image data, a token and an int success value,
 * with plain accessors on both classes.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class JsonBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String imgUrl;
        /**
         * Image data kept as one string; no decoding or size check happens here.
         */
        private String imgData;
        private String token;
        /**
         * Stored as an int, so it reads 0 when never set; nothing here maps its values to
         * outcomes.
         */
        private int success;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgData() {
            return imgData;
        }

        public void setImgData(String imgData) {
            this.imgData = imgData;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getSuccess() {
            return success;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

    }
}
