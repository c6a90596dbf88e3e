/*
 * Builds one page of a looping banner. Each instance wraps one bean and its page index, and serves
 * LoopViewPager's create, position and destroy calls. For a BannerListBean, the page is a rounded
 * image loaded by Glide at screen width. A tap records a Statistics event under the entry code,
 * calls BannerUtils.bannerClickJump, then sends an AnalyticsUtils event. A bean of any other type
 * gives an empty rounded view with no click handler.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.statistics.Statistics;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.HashMap;

/**
 * 轮播图统一处理
 */

public class MarketBannerCreator<T> implements LoopViewPager.ItemCreator {

    /**
     * Banner data. T is unbounded, so CreateView checks at runtime that it is a BannerListBean.
     */
    private T bean;

    /**
     * Page index returned by GetViewPosition.
     */
    private int position;

    /**
     * Entry code used as the Statistics event id when the banner is tapped.
     */
    private String fromCode;

    /**
     * bannerBean
     *
     * @param bannerBean
     * @param position
     * @param fromCode   入口code
     */
    public MarketBannerCreator(T bannerBean, final int position, String fromCode) {
        this.bean = bannerBean;
        this.position = position;
        this.fromCode = fromCode;
    }

    @Override
    public View CreateView(final Context context, View oldView, int type) {
        // A new view is built on every call, and oldView is ignored.
        RoundedImageView iv = new RoundedImageView(context);

        if (bean instanceof BannerListBean) {
            final BannerListBean bannerListBean = (BannerListBean) bean;

            // The dp_12 dimension in pixels is applied to every banner here, whatever its banner
            // type.
            iv.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_12));
            if (bannerListBean.getAdImgUrl() != null) {
                // The URL is passed through setImageResizeWidth with the full screen width and
                // true. centerCrop fills the view, and iv_loading covers both waiting and failure.
                // A null URL skips the load but still sets the click handler.
                Glide.with(context).load(Utils.setImageResizeWidth(context, Utils.getScreenWidth(context), ((BannerListBean) bean).getAdImgUrl(), true)).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().error(R.drawable.iv_loading).placeholder(R.drawable.iv_loading).into(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The banner id is sent under the key "type".
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("type", bannerListBean.getId());
                    Statistics.onEvent(context, fromCode, map);
                    BannerUtils.bannerClickJump(bannerListBean, context);

                    //行情 资讯广告 (资讯轮播广告): 点击
                    HashMap<String, Object> analyticsMaps = new HashMap<>();
                    // The analytics map carries the banner id under InformationBanner, and the
                    // event labels are fixed strings.
                    analyticsMaps.put("InformationBanner", bannerListBean.getId());
                    AnalyticsUtils.onEvent(context, "\u884c\u60c5",
                            "\u8d44\u8baf\u5e7f\u544a",
                            "\u70b9\u51fb\u8d44\u8baf\u8f6e\u64ad\u5e7f\u544a",
                            "\u70b9\u51fb\u8d44\u8baf\u8f6e\u64ad\u5e7f\u544a", analyticsMaps);
                }
            });
        }
        return iv;
    }

    @Override
    public int GetViewPosition(View view) {
        return position;
    }

    /**
     * Left empty, so removing a page does no cleanup of its own.
     */
    @Override
    public void DestroyView(View arg0, int arg1) {
    }
}
