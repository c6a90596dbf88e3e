/*
 * Holds a single item id with a getter and setter; one type serves as the body for both listed
 * requests.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-infomation/app/favorite/moment, POST bds-infomation/app/like/moment.
 */
public class CirclesBean implements Serializable {
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

}
