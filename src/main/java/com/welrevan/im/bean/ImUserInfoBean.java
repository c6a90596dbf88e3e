/*
 * Holds one IM user's profile and session values as a flat bean with no logic: ids, mobile,
 * machine type, avatar path, nickname and real name, user and identity types, channel and org
 * codes, flags, tokens and a client id. Every field is independent, and setting one never changes
 * another.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class ImUserInfoBean implements Serializable {
    /**
     * enduserId and userId are separate fields with no link between them, so setting one leaves
     * the other unchanged.
     */
    private String enduserId;
    private String type;
    private String mobile;
    private String machineType;
    private String avatarPath;
    private String nickname;
    private String realname;
    private String userType;
    /**
     * quanbuApp and welrevanApp are separate booleans, so both can be true, or both false, at
     * once. Nothing here makes them exclusive.
     */
    private boolean quanbuApp;
    private boolean welrevanApp;
    private String channelCode;
    private String identity;
    /**
     * This is a primitive boolean, so an instance built without setting it reads as false.
     */
    private boolean visitor;
    /**
     * ciamToken and accessToken are kept side by side as Strings. Neither is checked or cleared
     * here, so each keeps its last set value until replaced.
     */
    private String ciamToken;
    private String accessToken;
    private String userId;
    private String orgCode;
    private String clientId;

    public String getEnduserId() {
        return enduserId;
    }

    public void setEnduserId(String enduserId) {
        this.enduserId = enduserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isQuanbuApp() {
        return quanbuApp;
    }

    public void setQuanbuApp(boolean quanbuApp) {
        this.quanbuApp = quanbuApp;
    }

    public boolean isWelrevanApp() {
        return welrevanApp;
    }

    public void setWelrevanApp(boolean welrevanApp) {
        this.welrevanApp = welrevanApp;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }

    public String getCiamToken() {
        return ciamToken;
    }

    public void setCiamToken(String ciamToken) {
        this.ciamToken = ciamToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
