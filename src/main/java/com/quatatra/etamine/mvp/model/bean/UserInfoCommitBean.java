/*
 * Gathers the profile fields sent when a customer's details are saved or updated: end-user id,
 * avatar path, nickname, real name, sex, birthday, identity, interests, signature and a
 * live-address object. Sex and birthday are plain strings, so their format is whatever the caller
 * puts in. The address field reuses LibUserInfoBean.VipUserLiveAddressModel, so an address object
 * of that type can be set here directly.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.frame.data.bean.LibUserInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST bds-member/vipusercustomer/app/saveOrUpdate.
 */
public class UserInfoCommitBean implements Serializable {
    /**
     * Id of the user whose profile this request carries; the other fields describe that user.
     */
    private String enduserId;
    private String avatarPath;
    private String nickname;
    private String realname;
    private String sex;
    private String birthday;
    /**
     * Holds the given address object by reference, with no copy made.
     */
    private LibUserInfoBean.VipUserLiveAddressModel vipUserLiveAddressDTO;
    private String identity;
    /**
     * Interest tags held by reference. Null and an empty list are distinct values here.
     */
    private List<String> interests;
    private String signature;

    public String getEnduserId() {
        return enduserId;
    }

    public void setEnduserId(String enduserId) {
        this.enduserId = enduserId;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public LibUserInfoBean.VipUserLiveAddressModel getVipUserLiveAddressDTO() {
        return vipUserLiveAddressDTO;
    }

    public void setVipUserLiveAddressDTO(LibUserInfoBean.VipUserLiveAddressModel vipUserLiveAddressDTO) {
        this.vipUserLiveAddressDTO = vipUserLiveAddressDTO;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
