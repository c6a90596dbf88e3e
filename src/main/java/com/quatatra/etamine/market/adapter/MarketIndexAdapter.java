/*
 * Fills market quote rows from MarketIndexBean. The name and latest price go straight into text
 * views, the change percent picks its background by sign, and the volume shows only when both
 * volume and unit are present. clear and setEmptyView manage the list contents and the no-data
 * placeholder, which leaves any current rows in place.
 */
package com.quatatra.etamine.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.bean.MarketIndexBean;

/**
 * 指数、期货、原油
 */
public class MarketIndexAdapter extends BaseQuickAdapter<MarketIndexBean, BaseViewHolder> {

    public MarketIndexAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketIndexBean item) {
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_price,item.getNewestPrice());
        // With no change percent, the text and background are cleared.
        if (!TextUtils.isEmpty(item.getChangePercent())) {
            holder.setText(R.id.tv_procent, item.getChangePercent());
            // The sign is read from the text: any minus sign picks the first drawable and anything
            // else, zero included, the second, so -1.20% gets shape_round_11a875_5 and 0.00% gets
            // shape_round_ff0036_5.
            if (item.getChangePercent().contains("-")){
                holder.setBackgroundRes(R.id.tv_procent,R.drawable.shape_round_11a875_5);
            }else {
                holder.setBackgroundRes(R.id.tv_procent,R.drawable.shape_round_ff0036_5);
            }
        } else {
            holder.setText(R.id.tv_procent, "");
            // Resource id 0 removes the background, so a recycled row does not keep the colour of
            // an earlier item.
            holder.setBackgroundRes(R.id.tv_procent, 0);
        }
        // The unit is only checked and never shown, so a volume of 1200 with an empty unit still
        // displays --.
        if (TextUtils.isEmpty(item.getVolume()) || TextUtils.isEmpty(item.getUnit())) {
            holder.setText(R.id.tv_count,"--");
        }else {
            holder.setText(R.id.tv_count,item.getVolume());
        }
    }

    public void clear(){
        getData().clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int imageRucId,String text){
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(imageRucId);
        setEmptyView(emptyView);
    }
}
