/*
 * Profile of a user as a third-party login provider returns it: the provider type, union and open
 * ids, location, sex, nickname and avatar address. Values are stored as received, with no checks.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-member/app/third/alipayUserInfo/{code}, GET
 * bds-member/app/third/wechatUserInfo/{code}.
 */
public class ThirdUserInfo implements Serializable {
    private String thirdType;
    /**
     * unionId and openId are two different ids kept side by side; nothing here picks one over the
     * other.
     */
    private String unionId;
    private String openId;
    private String country;
    private String province;
    private String city;
    /**
     * Integer, so a missing sex stays null instead of 0; unboxing null throws
     * NullPointerException.
     */
    private Integer sex;
    private String nickname;
    /**
     * Avatar address kept as text; it is not checked as a URL.
     */
    private String headimgUrl;

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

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
