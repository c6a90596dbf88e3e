/*
 * Binds one MarketBean onto a simple list row: the title, a date cut from the release time, a view
 * count capped for display, and the first content picture loaded with Glide. The row view is
 * passed in at construction, and setData is called on each bind. All writes go through
 * BaseViewHolder's setText and getView on the market1_ view ids.
 */
package com.quatatra.etamine.market.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.utils.Utils;

public class Market1Holder extends BaseViewHolder {
    public Market1Holder(View itemView) {
        super(itemView);
    }
    public  void setData(Context context,MarketBean bean){
        setText(R.id.market1_title,bean.getTitle());
        // Only values longer than ten characters are cut, keeping characters 0 to 9; a
        // 16-character value shows its first ten. A null or shorter value leaves whatever text the
        // reused row already had.
        if(bean.getReleaseTime()!=null&&bean.getReleaseTime().length()>10){
        setText(R.id.market1_time,bean.getReleaseTime().substring(0,10));}
        // Counts above 9999 collapse to a fixed label: 10000 shows "9999+", while 9999 shows
        // "9999".
        if(bean.getDisplayNum()>9999){
            setText(R.id.market1_vision,String.valueOf(9999)+"+");
        }else {
            setText(R.id.market1_vision,String.valueOf(bean.getDisplayNum()));
        }
        // The URL is first passed through Utils with 79 and 140 as given, and iv_loading shows
        // while loading and on error. An empty or null list skips the load, so the image view
        // keeps its previous content.
        if(bean.getContentPicUrlList()!=null&&bean.getContentPicUrlList().size()>0){
            Glide.with(itemView.getContext())
                    .load(Utils.setImageResizeHeightAndWidth(context,79, 140,bean.getContentPicUrlList().get(0)))
                    .error(R.drawable.iv_loading )
                    .placeholder(R.drawable.iv_loading )
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) getView(R.id.market1_image));
        }
    }
}
