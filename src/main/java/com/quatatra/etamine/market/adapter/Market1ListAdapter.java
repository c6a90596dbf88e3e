/*
 * Binds MarketBean items to Market1Holder rows by handing each item, with the adapter's context,
 * to the holder. It also offers helpers to empty the list and to show a placeholder when there is
 * no data; the placeholder is inflated from the shared empty-item layout with the given image and
 * text.
 */
package com.quatatra.etamine.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.holder.Market1Holder;

public class Market1ListAdapter extends BaseQuickAdapter<MarketBean, Market1Holder> {

    public Market1ListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        // mContext is the base adapter's field, and it is set here because convert passes it to
        // every holder.
        this.mContext = mContext;
    }

    @Override
    protected void convert(Market1Holder holder, MarketBean item) {
        holder.setData(mContext,item);
    }

    public void clear(){
        getData().clear();
        // The list is cleared in place, so the whole view is refreshed afterwards.
        notifyDataSetChanged();
    }
    public void setEmptyView(int imageRucId,String text){
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(imageRucId);
        // Unlike the headline adapter, rows already loaded are not cleared here.
        setEmptyView(emptyView);
    }
}
