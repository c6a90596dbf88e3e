/*
 * Builds one page of a looping banner for the mine layout. Each instance holds one bean and its
 * page index, and serves LoopViewPager's create, position and destroy calls. For a BannerListBean,
 * the page is a Glide-loaded image at screen width, with rounded corners unless the banner type is
 * 1. A tap records a Statistics event under the entry code and then calls
 * BannerUtils.bannerClickJump. No AnalyticsUtils event is sent. Any other bean type gives a plain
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
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.HashMap;

/**
 * 加载轮播
 * 用于 我的布局
 */

public class MineBannerCreator<T> implements LoopViewPager.ItemCreator {

    /**
     * Banner data. T is unbounded, so only BannerListBean instances are rendered.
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
    public MineBannerCreator(T bannerBean, final int position,String fromCode) {
        this.bean = bannerBean;
        this.position = position;
        this.fromCode = fromCode;
    }

    @Override
    public View CreateView(final Context context, View oldView, int type) {
        // A new view is built on each call, and oldView is not reused.
        RoundedImageView iv = new RoundedImageView(context);

        if (bean instanceof BannerListBean) {
            final BannerListBean bannerListBean = (BannerListBean) bean;

            // Banner type 1 keeps square corners. Every other type gets the dp_3 radius in pixels.
            if(bannerListBean.getBannerType() != 1) {
                iv.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_3));
            }
            if (bannerListBean.getAdImgUrl()!=null) {
                // The URL is resized to the screen width through setImageResizeWidth with true,
                // then center-cropped. iv_loading covers both waiting and failure. A null URL
                // skips the load only.
                Glide.with(context).load(Utils.setImageResizeWidth(context, Utils.getScreenWidth(context), ((BannerListBean)bean).getAdImgUrl(),true)).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().error(R.drawable.iv_loading).placeholder(R.drawable.iv_loading).into(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The banner id is sent under "type" before the jump, so the event is recorded
                    // even if the jump leaves the screen.
                    map.put("type",bannerListBean.getId());
                    Statistics.onEvent(context, fromCode, map);
                    BannerUtils.bannerClickJump(bannerListBean,context);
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
