/*
 * Binds MarketBean items to MarketHeadlineHolder rows through the holder's setData with the
 * adapter context. It can also clear the list or swap in a placeholder view built from the shared
 * empty-item layout.
 */
package com.quatatra.etamine.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.holder.MarketHeadlineHolder;

public class MarketHeadlineListAdapter extends BaseQuickAdapter<MarketBean, MarketHeadlineHolder> {

    public MarketHeadlineListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(MarketHeadlineHolder holder, MarketBean item) {
        holder.setData(mContext,item);
    }

    public void clear(){
        // The backing list is emptied in place, and notifyDataSetChanged then redraws the now
        // empty list.
        getData().clear();
        notifyDataSetChanged();
    }
    public void setEmptyView(int imageRucId,String text){
        // Existing rows are removed first, so the placeholder with this icon and text replaces
        // anything still shown.
        clear();
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(imageRucId);
        setEmptyView(emptyView);
    }
}
