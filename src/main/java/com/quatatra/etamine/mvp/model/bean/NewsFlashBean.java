/*
 * Holds one news flash item: its release time and content as text, its id and a category string.
 * None of them is parsed or checked.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-infomation/app/newsFlash/pageList.
 */
public class NewsFlashBean implements Serializable {
    /**
     * Kept as the raw string, so ordering items by time needs parsing elsewhere. String order
     * matches time order only for a fixed-width, most-significant-first format.
     */
    private String releaseTime;
    private String content;
    private String newsFlashId;
    private String thirdCategory;

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewsFlashId() {
        return newsFlashId;
    }

    public void setNewsFlashId(String newsFlashId) {
        this.newsFlashId = newsFlashId;
    }

    public String getThirdCategory() {
        return thirdCategory;
    }

    public void setThirdCategory(String thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

}
