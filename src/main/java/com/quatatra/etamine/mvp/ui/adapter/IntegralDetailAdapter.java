/*
 * Binds points-ledger entries: each row shows the creation time, the change amount, its source
 * note and the balance, then picks its icon and colours from the amount's sign. setEmptyView
 * builds the empty-state view from a given icon and message.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.utils.TimeUtils;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailBean, BaseViewHolder> {
    private Context context;

    public IntegralDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailBean item) {
        helper.setText(R.id.tv_time, TimeUtils.formatTimetoDate(item.getCreateTime()));
        helper.setText(R.id.tv_change_number, item.getAmount());
        helper.setText(R.id.tv_descript, item.getSourceTip());
        helper.setText(R.id.tv_count, String.format(mContext.getResources().getString(R.string.integral_detail_balance), item.getBalance()));
        // The direction is read from the text. An amount containing "+", such as "+50", gets
        // integral_detail_icon and the first colour pair. Anything else, such as "-20", gets
        // integral_detail_reduce and the second pair.
        if (item.getAmount().contains("+")) {
            helper.setImageResource(R.id.iv_icon, R.drawable.integral_detail_icon);
            helper.setTextColor(R.id.tv_change_number, mContext.getResources().getColor(R.color.color_FF0036));
            helper.setTextColor(R.id.tv_descript, mContext.getResources().getColor(R.color.color_805C16));
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.integral_detail_reduce);
            helper.setTextColor(R.id.tv_change_number, mContext.getResources().getColor(R.color.color_6DD400));
            helper.setTextColor(R.id.tv_descript, mContext.getResources().getColor(R.color.color_2B8016));
        }

    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates the shared item_empty layout with this adapter's own stored context and fills its
     * icon and text. It then hands the view to the base class's View overload of setEmptyView,
     * which is a different method, not a recursive call.
     */
    public void setEmptyView(int resourceId, String text) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(text);
        imageView.setImageResource(resourceId);
        setEmptyView(view);
    }

}
