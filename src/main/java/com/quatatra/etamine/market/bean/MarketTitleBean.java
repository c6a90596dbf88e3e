/*
 * Holds one market title entry with no logic of its own: an id, a full name and a short name, a
 * banner picture key and URL, a link, and an int sort order. It is the element type of the title
 * list returned by MarketActivityContract's getMarketTitleList and delivered to the view's
 * onMarketTitleListResponse. Every getter returns exactly what the matching setter stored. String
 * fields stay null until set, and sort defaults to 0.
 */
package com.quatatra.etamine.market.bean;

public class MarketTitleBean {
    /**
     * 授权界面主头衔id
     */
    private String strategyId;
    /**
     * 全称
     */
    private String strategyFullName;
    /**
     * 简称
     */
    private String strategySampleName;
    /**
     * 照片key
     */
    private String bannerPicKey;
    /**
     * 照片url
     */
    private String bannerPicUrl;
    /**
     *   链接
     */
    private String link;
    /**
     * 排序
     */
    private int sort;

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getStrategyFullName() {
        return strategyFullName;
    }

    public void setStrategyFullName(String strategyFullName) {
        this.strategyFullName = strategyFullName;
    }

    public String getStrategySampleName() {
        return strategySampleName;
    }

    public void setStrategySampleName(String strategySampleName) {
        this.strategySampleName = strategySampleName;
    }

    public String getBannerPicKey() {
        return bannerPicKey;
    }

    public void setBannerPicKey(String bannerPicKey) {
        this.bannerPicKey = bannerPicKey;
    }

    public String getBannerPicUrl() {
        return bannerPicUrl;
    }

    public void setBannerPicUrl(String bannerPicUrl) {
        this.bannerPicUrl = bannerPicUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Plain int, so an entry whose sort was never set reads as 0 and cannot be told apart from one
     * explicitly given 0.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
