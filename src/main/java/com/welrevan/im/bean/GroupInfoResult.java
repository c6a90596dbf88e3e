/*
 * Describes one chat group: its id, name, channel code and enterprise record id, plus its members.
 * Each member has a user type, nickname, avatar and user id. The same shape serves single group
 * lookups and lists of groups. Members are held in a List by reference, so changes made through
 * getGroupMembers show in this bean.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET bds-im/rong/imGroup/app/groupInfo/{id}, GET
 * bds-im/rong/imGroup/app/search/{name}, POST /bds-im/rong/imGroup/app/getMyGroups and others.
 */
public class GroupInfoResult implements Serializable {
    private List<GroupMembersBean> groupMembers;
    private String groupId;
    private String groupName;
    private String channelCode;
    /**
     * This is a primitive int, so an absent value reads as 0. InquiryCheckRequestBean and
     * InquiryListBean carry a same-named value as a String, so moving it between them needs a
     * conversion.
     */
    private int enterpriseRecordId;

    public List<GroupMembersBean> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupMembersBean> groupMembers) {
        this.groupMembers = groupMembers;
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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(int enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public static class GroupMembersBean implements Serializable {
        private String userType;
        private String nickName;
        private String avatar;
        private String uId;

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * The accessors are named getuId and setuId after the lower-case uId field. Renaming them
         * to getUId/setUId would change the derived bean property name to UId.
         */
        public String getuId() {
            return uId;
        }

        public void setuId(String uId) {
            this.uId = uId;
        }

    }
}
