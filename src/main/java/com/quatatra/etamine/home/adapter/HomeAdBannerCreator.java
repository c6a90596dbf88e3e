/*
 * Creates one home-page ad banner for LoopViewPager from a BannerListBean: a rounded image view
 * whose url is adjusted for the screen width, with a loading drawable as both placeholder and
 * error image. A tap records two analytics events, one under the fromCode passed in and one for
 * the middle home banner, and hands the bean to BannerUtils for navigation. Any other input gives
 * a plain view with no click handler.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.fragment.HomeFragment;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.statistics.Statistics;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.HashMap;

public class HomeAdBannerCreator<T> implements LoopViewPager.ItemCreator {
    private T bean;
    private int position;
    /**
     * The event id passed to Statistics.onEvent on a tap, so each caller can tag where the click
     * came from.
     */
    private String fromCode;

    public HomeAdBannerCreator(T bean, int position, String fromCode) {
        this.bean = bean;
        this.position = position;
        this.fromCode = fromCode;
    }

    @Override
    public View CreateView(Context context, View headerView, int position) {
        final RoundedImageView imageView = new RoundedImageView(context);
        // Beans of any other type skip corner rounding, image loading and click handling.
        if (bean instanceof BannerListBean) {
            final BannerListBean bannerListBean = (BannerListBean) bean;
            imageView.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_12));
            // A null image url skips loading; the view stays blank but is still clickable.
            if (bannerListBean.getAdImgUrl() != null) {
                // The url is first passed through Utils.setImageResizeWidth with the screen width
                // before Glide loads it.
                Glide.with(context).load(Utils.setImageResizeWidth(context,Utils.getScreenWidth(context),bannerListBean.getAdImgUrl(),true)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().error(R.drawable.iv_loading).placeholder(R.drawable.iv_loading).into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner id is sent under the key "type" for the fromCode event.
                    HashMap<String, String> umPram = new HashMap<>();
                    umPram.put("type", bannerListBean.getId());
                    Statistics.onEvent(context, fromCode, umPram);
                    //点击跳转
                    BannerUtils.bannerClickJump(bannerListBean, context);

                    // The second event carries both the id and the name under home_banner_middle
                    // keys and is reported against HomeFragment.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("home_banner_middle_id", bannerListBean.getId());
                    params.put("home_banner_middle_name", bannerListBean.getName());
                    AnalyticsUtils.onEvent(context, HomeFragment.class.getName(), "home", "home_middle_banner", "横幅广告", params);
                }
            });

        }

        return imageView;
    }

    @Override
    public int GetViewPosition(View headerView) {
        return position;
    }

    @Override
    public void DestroyView(View headerView, int position) {

    }
}
