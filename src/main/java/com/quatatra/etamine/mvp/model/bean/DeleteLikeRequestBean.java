/*
 * Holds one list of item id strings, which the setter replaces as a whole; it is null until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteLikeRequestBean implements Serializable {
    private List<String> itemIdList;

    public List<String> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }

}
