/*
 * Mutable holder for one banner entry: an image url, id, name, an int type, a link type, link
 * target, link label and a colour string, all set and read only through plain accessors.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-marketing/ad/app/currentAdList.
 */
public class BannerListBean implements Serializable {
    private String adImgUrl;
    private String id;
    private String name;
    /**
     * The only primitive field: it reads as 0 when the answer omits it, while each String field
     * reads as null instead.
     */
    private int bannerType;
    /**
     * Kept as a String, unlike bannerType, so any comparison against it must use equals rather
     * than ==.
     */
    private String adLinkType;
    private String adLink;
    private String adLinkName;
    private String color;

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getAdLinkName() {
        return adLinkName;
    }

    public void setAdLinkName(String adLinkName) {
        this.adLinkName = adLinkName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
