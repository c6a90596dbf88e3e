/*
 * Holds one group entry from the supplier customer-service answer: a group id, a display name and
 * an avatar value. Each is a plain String stored and returned as given, with no check or default,
 * so any of them may be null.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2bim/app/im/customerService/supplier.
 */
public class ServiceGoodsBean implements Serializable {
    private String groupAvatar;
    private String groupId;
    private String groupName;

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
