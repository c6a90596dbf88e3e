/*
 * Renders news flash rows: the release time is cut down to hours and minutes, and the content and
 * third category go into their text views. clear empties the rows, and setEmptyView installs a
 * placeholder from the shared empty-item layout without removing the current rows.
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
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MarketNewsAdapter extends BaseQuickAdapter<NewsFlashBean, BaseViewHolder> {

    public MarketNewsAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsFlashBean item) {
        // A blank release time, or one that fails to parse, leaves tv_time as it was; a parse
        // failure is only logged.
        if (!TextUtils.isEmpty(item.getReleaseTime())) {
            try {
                // The input must match yyyy-MM-dd HH:mm:ss, and only hours and minutes are kept,
                // so a time part of 09:30:15 shows as 09:30 with the date and seconds dropped.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(item.getReleaseTime());
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                holder.setText(R.id.tv_time, sdf2.format(date));
            } catch (ParseException e) {
                LogUtils.error(e.toString());
            }
        }
        // Concatenating with an empty string turns any value into text, so a null value shows as
        // the word null.
        holder.setText(R.id.tv_content,""+item.getContent());
        holder.setText(R.id.tv_title,""+item.getThirdCategory());
    }

    public void clear(){
        // The rows are emptied in place and the whole list is redrawn.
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
