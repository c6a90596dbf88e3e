/*
 * Mutable holder for one moment entry: author avatar, nickname and phone, creation time, text,
 * three counters and the two boolean flags isLike and isFavorite. It has plain accessors only.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-infomation/app/moment/list, GET
 * bds-infomation/app/moment/user/like, GET bds-infomation/app/moment/user/list.
 */
public class CirclesListResult implements Serializable {
    private String avatarUrl;
    private String nickName;
    /**
     * Kept as the string received; nothing here parses it into a date.
     */
    private String createTime;
    private String content;
    /**
     * The three counters are ints that read as 0 when omitted. This class never changes them when
     * a flag flips, so a caller toggling a like must adjust likeNum itself.
     */
    private int favoriteNum;
    private int likeNum;
    private int commentNum;
    /**
     * The accessors are named isIsLike and setIsLike, keeping the is prefix of the field; renaming
     * either the field or its accessors can change which key a serializer maps.
     */
    private boolean isLike;
    private boolean isFavorite;
    private String momentId;
    /**
     * Stored as given, with no masking or formatting.
     */
    private String phone;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
