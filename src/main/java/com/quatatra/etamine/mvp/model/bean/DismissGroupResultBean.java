/*
 * Returns the group ids in the answer as one list of strings, which is null until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST b2bim/app/im/dismissGroup.
 */
public class DismissGroupResultBean implements Serializable {
    private List<String> groupIds;

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

}
