/*
 * Serializable bean for one recommended article: its id, the author's avatar, the title, a display
 * count, the release time and a list of cover pictures. Each field has a plain getter and setter,
 * and none is validated.
 */
package com.quatatra.etamine.home.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean2 implements Serializable {
    private String articleId;
    private String authorAvatarUrl;
    private String title;
    /**
     * Kept as a string rather than a number; no parsing or arithmetic happens in this class.
     */
    private String displayNum;
    /**
     * Also a plain string; this class does no date parsing.
     */
    private String releaseTime;
    /**
     * The setter stores the given list reference and the getter returns that same list, so changes
     * made through either are shared. It is null until set.
     */
    private List<String> coverPicUrlList;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(String displayNum) {
        this.displayNum = displayNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public List<String> getCoverPicUrlList() {
        return coverPicUrlList;
    }

    public void setCoverPicUrlList(List<String> coverPicUrlList) {
        this.coverPicUrlList = coverPicUrlList;
    }

}
