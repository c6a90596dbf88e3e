/*
 * Holds one article entry as a mutable bean: eight private fields, each read and written only
 * through its own getter and setter, with no checks or conversion in between. Numbers default to 0
 * and the other fields to null until set. The picture list is stored and handed back as the very
 * reference the caller passed, so edits to it are shared.
 */
package com.quatatra.etamine.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET bds-infomation/app/article/list, POST
 * bds-infomation/app/articleSpecial/getArticleBySpecial.
 */
public class MarketBean implements Serializable {
    /**
     * Kept as an int rather than a boolean, and isSetTop hands back the raw number, so callers
     * compare it themselves.
     */
    private int setTop;
    private String title;
    private String releaseTime;
    private int displayNum;
    /**
     * Serializing this bean needs the list passed in to be a serializable implementation, because
     * the List interface itself does not promise that.
     */
    private List<String> contentPicUrlList;
    private String coverPicUrl;
    private String mediaType;
    private String articleId;

    public int isSetTop() {
        return setTop;
    }

    public void setSetTop(int setTop) {
        this.setTop = setTop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(int displayNum) {
        this.displayNum = displayNum;
    }

    public List<String> getContentPicUrlList() {
        return contentPicUrlList;
    }

    public void setContentPicUrlList(List<String> contentPicUrlList) {
        this.contentPicUrlList = contentPicUrlList;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

}
