/*
 * Builds one banner page for LoopViewPager: a center-cropped image view with rounded corners and a
 * thin light border, into which Glide loads the stored source. GetViewPosition reports the
 * position given at construction, and nothing is released on destroy.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

public class BannerCreator<T> implements LoopViewPager.ItemCreator {
    /**
     * Generic, so any source that Glide's load accepts can be stored, such as a String url.
     */
    private T url;
    private int position;
    public BannerCreator(T url,int position) {
        this.url=url;
        this.position=position;
    }

    @Override
    public View CreateView(final Context context,View headerView ,final int position) {

        final RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundedImageView.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        roundedImageView.setBorderColor(context.getResources().getColor(R.color.color_F8F9FC));
        roundedImageView.setBorderWidth(1.0F);
        // The RESOURCE disk strategy caches the decoded, transformed image, so a page shown again
        // skips decoding the source.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(roundedImageView);

        return roundedImageView;
    }

    @Override
    public int GetViewPosition(View headerView) {
        // Returns the stored construction position; headerView is not read.
        return position;
    }

    @Override
    public void DestroyView(View headerView ,int position) {

    }
}
