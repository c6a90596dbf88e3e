/*
 * Binds points-task rows: the task name, displayed points, an icon and colour pair chosen by task
 * type, and a to-do button. That button is visible only for one task code while the task is
 * unfinished. Taps on the button reach the adapter's child-click listener through
 * addOnClickListener. setEmptyView builds the empty-state view from a given icon and message.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;

public class IntegralTaskAdapter extends BaseQuickAdapter<IntegralTaskBean, BaseViewHolder> {
    private Context context;

    public IntegralTaskAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean item) {
        helper.setText(R.id.tv_descript, item.getName());
        helper.setText(R.id.tv_change_number, item.getDisplayPoints());
        // Only type "PRODUCE" gets integral_detail_icon and the first colour pair. Any other type
        // falls through to the integral_detail_reduce style.
        if (item.getType().equals("PRODUCE")) {
            helper.setImageResource(R.id.iv_icon, R.drawable.integral_detail_icon);
            helper.setTextColor(R.id.tv_change_number, mContext.getResources().getColor(R.color.color_FF0036));
            helper.setTextColor(R.id.tv_descript, mContext.getResources().getColor(R.color.color_805C16));
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.integral_detail_reduce);
            helper.setTextColor(R.id.tv_change_number, mContext.getResources().getColor(R.color.color_6DD400));
            helper.setTextColor(R.id.tv_descript, mContext.getResources().getColor(R.color.color_2B8016));
        }
        // For task code P20200811, the button is visible while isFinish is false and hidden once
        // it is true. Every other code hides it, which also resets a reused row.
        if (item.getCode().equals("P20200811")) {
            helper.setGone(R.id.tv_todo, !item.isFinish());
        } else
            helper.setGone(R.id.tv_todo, false);
        helper.addOnClickListener(R.id.tv_todo);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int resourceId, String text) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(text);
        imageView.setImageResource(resourceId);
        setEmptyView(view);
    }

}
