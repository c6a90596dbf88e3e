/*
 * Holds one recommended special: its cover, special name, article special id and preview image,
 * all as text and null until set. cover and previewImage are separate fields, and nothing here
 * falls back from one to the other.
 */
package com.quatatra.etamine.mvp.model.bean;

public class MarketMasterRecommendBean {


    private String cover;
    private String specialName;
    private String articleSpecialId;
    private String previewImage;


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public String getArticleSpecialId() {
        return articleSpecialId;
    }

    public void setArticleSpecialId(String articleSpecialId) {
        this.articleSpecialId = articleSpecialId;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }
}
