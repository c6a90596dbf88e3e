/*
 * Binds each receipt header of a multi-shipment order to a row that is shown only when the header
 * has a creation time. The row then shows that time and routes clicks on its button to the base
 * adapter's child-click listener. Headers without a time collapse to nothing.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;

/**
 * 多次发货信息
 */
public class MarketOrderDetailItemSendGoodsAdapter extends BaseQuickAdapter<MarketOrderResult.ReceiptHeaderListBean, BaseViewHolder> {

    /**
     * Stores the context in the inherited mContext for inflating the empty placeholder.
     */
    public MarketOrderDetailItemSendGoodsAdapter(@LayoutRes int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketOrderResult.ReceiptHeaderListBean item) {
        // The row starts GONE on every bind, so a recycled holder never keeps a previous item's
        // row.
        holder.setGone(R.id.ll_send_goods, false);
        // TextUtils.isEmpty already treats null as empty; a null or "" time keeps the row hidden
        // and registers no click.
        if (item.getCreateTime() != null && !TextUtils.isEmpty(item.getCreateTime())) {
            holder.setGone(R.id.ll_send_goods, true);
            holder.setText(R.id.tv_send_goods_time, item.getCreateTime());
            holder.addOnClickListener(R.id.tv_send_goods_btn);
        }
    }

    /**
     * 清空Adapter数据
     */
    public void clear() {
        // Clears the backing list in place and redraws.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空View
     */
    public void setEmptyView(int imageId,String str) {
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(str);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }
}
