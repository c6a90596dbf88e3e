/*
 * Binds one MarketMasterRecommendBean onto a row by loading its cover URL into a RoundedImageView
 * with Glide, with iv_loading shown while loading and on failure. Only the image is set; setData
 * is called on each bind of an already-built row.
 */
package com.quatatra.etamine.market.holder;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;

public class MarketMasterHolder extends BaseViewHolder {
    public MarketMasterHolder(View itemView) {
        super(itemView);
    }
    public  void setData(Context context, MarketMasterRecommendBean bean){
        // RESOURCE disk caching stores the decoded, transformed image rather than the original
        // download.
        Glide.with(itemView.getContext())
                .load(bean.getCover())
                .error(R.drawable.iv_loading )
                .placeholder(R.drawable.iv_loading )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into((RoundedImageView) getView(R.id.iv_market_master));
    }
}
