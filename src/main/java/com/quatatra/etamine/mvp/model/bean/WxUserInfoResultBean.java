/*
 * Holds the WeChat profile returned for a token: union and open ids, country, province, city, sex,
 * nickname and head image URL. Every field is nullable, including sex, which is a boxed Integer.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST uac/app/third/wechatUserInfo/getWxUserInfoByToken.
 */
public class WxUserInfoResultBean implements Serializable {
    /**
     * Same kind of value as the unionId in ThirdLoginBean, so it can be copied there for the
     * third-party sign-in.
     */
    private String unionId;
    private String openId;
    private String country;
    private String province;
    private String city;
    /**
     * Null when the answer has no sex value, so unboxing needs a null check first. The meaning of
     * the codes is not defined here.
     */
    private Integer sex;
    private String nickname;
    private String headimgUrl;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

}
