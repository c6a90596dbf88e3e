/*
 * Holds the ids of the chosen tags; duplicates or an empty list are stored and sent as given.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST bds-member/security/app/saveUserTags.
 */
public class RegisterTagRequestBean implements Serializable {
    private List<String> tagIds;

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

}
