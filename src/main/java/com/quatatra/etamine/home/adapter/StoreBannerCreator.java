/*
 * Builds one page of the store's looping top banner. Each instance holds a bean and its page index
 * for LoopViewPager's create, position and destroy calls. For a BannerListBean, the page is a
 * Glide-loaded image at screen width, with rounded corners unless the banner type is 1. A tap
 * records a Statistics event under the entry code, calls BannerUtils.bannerClickJump, and then
 * sends an AnalyticsUtils event keyed by MallPageBanner. A bean of any other type gives a plain
 * view with no click handler.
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
 * bannerBean加载统一处理
 * 用于 商城的顶部轮播
 */

public class StoreBannerCreator<T> implements LoopViewPager.ItemCreator {

    /**
     * Banner data. T is unbounded, so CreateView checks for BannerListBean at runtime.
     */
    private T bean;

    /**
     * Page index returned by GetViewPosition.
     */
    private int position;

    /**
     * Entry code used as the Statistics event id on click.
     */
    private String fromCode;

    /**
     *
     * @param bannerBean
     * @param position
     * @param fromCode 入口code
     */
    public StoreBannerCreator(T bannerBean, final int position, String fromCode) {
        this.bean = bannerBean;
        this.position = position;
        this.fromCode = fromCode;
    }

    @Override
    public View CreateView(final Context context, View oldView, int type) {
        // A new view is built on each call, and oldView is ignored.
        RoundedImageView iv = new RoundedImageView(context);

        if (bean instanceof BannerListBean) {
            final BannerListBean bannerListBean = (BannerListBean) this.bean;

            // Banner type 1 stays square. All other types get the dp_3 dimension as the corner
            // radius in pixels.
            if(bannerListBean.getBannerType()!=1) {
                iv.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_3));
            }
            if (bannerListBean.getAdImgUrl()!=null) {
                // The URL is resized through setImageResizeWidth with the screen width and true.
                // centerCrop fills the view, iv_loading covers waiting and failure, and only the
                // decoded resource is cached on disk.
                Glide.with(context).load(Utils.setImageResizeWidth(context,Utils.getScreenWidth(context), ((BannerListBean)bean).getAdImgUrl(),true)).
                        centerCrop().error(R.drawable.iv_loading).placeholder(R.drawable.iv_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The banner id goes under "type". Statistics is recorded first, then the
                    // jump, then analytics.
                    map.put("type",bannerListBean.getId());
                    Statistics.onEvent(context, fromCode, map);
                    BannerUtils.bannerClickJump(bannerListBean,context);

                    //    商城-顶部轮播图: 点击
                    HashMap<String, Object> analyticsMaps = new HashMap<>();
                    // Analytics carries the banner id under MallPageBanner, and the event labels
                    // are fixed strings.
                    analyticsMaps.put("MallPageBanner", bannerListBean.getId());
                    AnalyticsUtils.onEvent(context, "\u5546\u57ce",
                            "\u9876\u90e8\u8f6e\u64ad\u56fe",
                            "\u70b9\u51fb\u5f53\u524d\u8f6e\u64ad\u56fe",
                            "\u70b9\u51fb\u5f53\u524d\u8f6e\u64ad\u56fe", analyticsMaps);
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
