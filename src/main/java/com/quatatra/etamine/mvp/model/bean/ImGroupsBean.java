/*
 * Describes one chat group by type, id, avatar and display name, each a plain string with a getter
 * and setter and nothing checked.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2bim/app/im/user/groups.
 */
public class ImGroupsBean implements Serializable {
    /**
     * Kept as text, so callers compare it by string equality; an unset value is null, not an empty
     * string.
     */
    private String groupType;
    private String groupId;
    private String groupAvatar;
    private String groupName;

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
