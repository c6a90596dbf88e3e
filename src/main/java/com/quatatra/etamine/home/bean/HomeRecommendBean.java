/*
 * Holds one entry of the home recommendation feed, which carries one of three payloads (an
 * article, a product or an advertisement) next to an int type. The multi-item adapter reads that
 * type through getItemType to pick the row layout, so the type and the payload that is filled in
 * must be set to agree.
 */
package com.quatatra.etamine.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

public class HomeRecommendBean implements MultiItemEntity {

    /**
     * Returned unchanged by getItemType; it defaults to 0 when never set, which equals
     * ItemType.ITEM_TYPE2.
     */
    private int type;
    private RecommendBean2 articleRspDTO;
    private ProductDetailBean commodityDTO;
    private BannerListBean advertisementDTO;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RecommendBean2 getArticleRspDTO() {
        return articleRspDTO;
    }

    public void setArticleRspDTO(RecommendBean2 articleRspDTO) {
        this.articleRspDTO = articleRspDTO;
    }

    public ProductDetailBean getCommodityDTO() {
        return commodityDTO;
    }

    public void setCommodityDTO(ProductDetailBean commodityDTO) {
        this.commodityDTO = commodityDTO;
    }

    public BannerListBean getAdvertisementDTO() {
        return advertisementDTO;
    }

    public void setAdvertisementDTO(BannerListBean advertisementDTO) {
        this.advertisementDTO = advertisementDTO;
    }

    @Override
    public int getItemType() {
        return type;
    }

}
