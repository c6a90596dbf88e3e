/*
 * Holds a market index bean, an article bean and a rotationInfoType string side by side. Nothing
 * here ties the type value to which of the two objects is filled.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.etamine.market.bean.MarketIndexBean;

public class HomeMarketReferBean {

    private MarketIndexBean quotesInfoDTO;
    private ArticleBean articleDTO;
    /**
     * rotationInfoType is plain text and is not checked against quotesInfoDTO or articleDTO being
     * null.
     */
    private String rotationInfoType;

    public String getRotationInfoType() {
        return rotationInfoType;
    }

    public void setRotationInfoType(String rotationInfoType) {
        this.rotationInfoType = rotationInfoType;
    }

    public MarketIndexBean getQuotesInfoDTO() {
        return quotesInfoDTO;
    }

    public void setQuotesInfoDTO(MarketIndexBean quotesInfoDTO) {
        this.quotesInfoDTO = quotesInfoDTO;
    }

    public ArticleBean getArticleDTO() {
        return articleDTO;
    }

    public void setArticleDTO(ArticleBean articleDTO) {
        this.articleDTO = articleDTO;
    }
}
