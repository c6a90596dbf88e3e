/*
 * Request body naming the products to compare by a list of ids, plus a category id.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2bgoods/parity/app/parity.
 */
public class CompareProductCommitBean implements Serializable {
    /**
     * The setter keeps the list passed, not a copy, so later changes to that list show through
     * here.
     */
    private List<String> ids;
    private String categoryId;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

}
