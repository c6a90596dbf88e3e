/*
 * Turns a banner's link type and link value into navigation from the given context. Both fields
 * must be non-null; any unrecognised type does nothing. Category and tag links open the goods
 * list. A designated goods link opens goods detail. Information and URL links open the market
 * detail page with a web_url.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.content.Intent;

import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;

public class BannerUtils {
    /**
     * banner点击跳页
     *
     * @param bean    返回数据
     * @param mParent 从哪个页面跳
     */
    public static void bannerClickJump(BannerListBean bean, Context mParent) {
        if (bean.getAdLinkType() != null && bean.getAdLink() != null) {
            // The link travels under the "id" extra for a category and under "tagIds" for a tag.
            // The optional "name" extra is added only for categories.
            if (bean.getAdLinkType().equals("GOODS_CATEGORY")) {
                Intent intent = new Intent(mParent, GoodsListActivity.class);
                intent.putExtra("id", bean.getAdLink());
                if (bean.getAdLinkName() != null) {
                    intent.putExtra("name", bean.getAdLinkName());
                }
                mParent.startActivity(intent);
            } else if (bean.getAdLinkType().equals("DESIGNATED_GOODS")) {
                //指定具体商品
                MarketDetailActivity.startGoodsDetail(mParent, bean.getAdLink());
            } else if (bean.getAdLinkType().equals("DESIGNATED_INFORMATION")) {
                Intent intent = new Intent(mParent, MarketDetailActivity.class);
                // Here the link is appended to the H5 base address. A DESIGNATED_URL link, by
                // contrast, is used as the complete URL.
                intent.putExtra("web_url", Api.MARKET_DETAIL_H5 + bean.getAdLink());
                mParent.startActivity(intent);
            } else if (bean.getAdLinkType().equals("DESIGNATED_URL")) {
                Intent intent = new Intent(mParent, MarketDetailActivity.class);
                intent.putExtra("web_url", bean.getAdLink());
                mParent.startActivity(intent);
            } else if (bean.getAdLinkType().equals("DESIGNATED_GOODS_TAG")) {
                Intent intent = new Intent(mParent, GoodsListActivity.class);
                intent.putExtra("tagIds", bean.getAdLink());
                mParent.startActivity(intent);
            }
        }
    }
}
