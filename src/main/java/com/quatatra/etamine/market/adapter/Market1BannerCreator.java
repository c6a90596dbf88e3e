/*
 * Builds one banner page for a LoopViewPager, where each creator holds a single image source and
 * the position it stands for. CreateView makes a new rounded, fit-center image view and lets Glide
 * load the source into it. GetViewPosition reports the stored position rather than reading
 * anything from the view.
 */
package com.quatatra.etamine.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

/**
 * banner 生成器
 */
public class Market1BannerCreator<T> implements LoopViewPager.ItemCreator {

    /**
     * Handed to Glide's load as is, whatever type T is.
     */
    private T url;
    private int position;

    public Market1BannerCreator(T url, int position) {
        this.url = url;
        this.position = position;
    }

    /**
     * The oldView and position arguments are not used, so a new view is built on every call.
     */
    @Override
    public View CreateView(Context context, View oldView, int position) {
        //通过代码创建并返回子view
        RoundedImageView ivTop = new RoundedImageView(context);
        ivTop.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivTop.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        ivTop.setBorderColor(context.getResources().getColor(R.color.color_F8F9FC));
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivTop);
        return ivTop;
    }

    @Override
    public int GetViewPosition(View view) {
        // Returns the constructor's position whichever view is passed in.
        return position;
    }

    @Override
    public void DestroyView(View view, int position) {
    }
}
