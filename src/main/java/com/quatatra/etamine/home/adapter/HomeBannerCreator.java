/*
 * Builds a home carousel page for LoopViewPager from a BannerListBean: a full-size ImageView whose
 * image Glide center-crops and rounds to 12 units converted to pixels, with a loading drawable
 * shown while loading and on failure. A tap logs an analytics event keyed by the banner id and
 * then navigates through BannerUtils.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.ConvertUtils;

import java.util.HashMap;

public class HomeBannerCreator<T> implements LoopViewPager.ItemCreator {
    private int position;
    private T bean;
    private String fromCode;

    public HomeBannerCreator(T object, int position, String fromCode) {
        this.bean = object;
        this.position = position;
        this.fromCode = fromCode;
    }

    @Override
    public View CreateView(Context context, View headerView, int position) {
        final ImageView img_item_host_theme = new ImageView(context);
        // -1 equals MATCH_PARENT for both width and height, so the image fills the page in both
        // directions.
        ViewGroup.LayoutParams lp_img = new LinearLayout.LayoutParams(-1, -1);
        img_item_host_theme.setLayoutParams(lp_img);
        // Anything other than a BannerListBean gives an empty full-size view with no click
        // handler.
        if (bean instanceof BannerListBean) {
            final BannerListBean bannerListBean = (BannerListBean) bean;
            if (bannerListBean.getAdImgUrl() != null) {
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // bitmap and are not cut away again; the rounding is drawn into the image itself
                // rather than by the view.
                Glide.with(context).load(bannerListBean.getAdImgUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ConvertUtils.toPx(context, 12.0F)))).error(R.drawable.iv_loading).placeholder(R.drawable.iv_loading).into(img_item_host_theme);
            }
            img_item_host_theme.setOnClickListener(v -> {
                HashMap<String, Object> rlPram = new HashMap<>();
                // The banner id goes under "key1" in the event map.
                rlPram.put("key1", bannerListBean.getId());
                AnalyticsUtils.onEvent(context, "risk_home_banner", "首页-轮播图点击", rlPram);
                //点击跳转
                BannerUtils.bannerClickJump(bannerListBean, context);
            });

        }

        return img_item_host_theme;
    }

    @Override
    public int GetViewPosition(View headerView) {
        return position;
    }

    @Override
    public void DestroyView(View headerView, int position) {

    }
}
