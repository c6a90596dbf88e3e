/*
 * Binds each product detail of a market finance order to a numbered card with code, name,
 * specification, quality level, unit price, quantity and total. A tax marker shows only when isTax
 * is "1". The visible rows can be swapped by replacing the backing list through setHideList or
 * setOpenList. The item count is overridden to follow that list directly.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.utils.Utils;

import java.util.List;

/**
 * 市场金融订单的商品
 */
public class MarketOrderDetailItemAdapter extends BaseQuickAdapter<MarketOrderResult.DetailsBean, BaseViewHolder> {

    /**
     * Sets the inherited mContext, which setEmptyView() later uses for inflation.
     */
    public MarketOrderDetailItemAdapter(int layout, Context mContext) {
        super(layout);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, MarketOrderResult.DetailsBean detailsBean) {
        // The tax marker starts hidden on each bind so a recycled holder does not carry it over.
        helper.setGone(R.id.item_market_isTax, false);
        // Card numbering starts at 1 from the binding position, so position 2 shows "商品3".
        helper.setText(R.id.tv_item_market_detail_goods, "商品" + (helper.getBindingAdapterPosition() + 1));
        helper.setText(R.id.item_market_productCode, "产品编号：" + StringUtils.null2Length0(detailsBean.getProductCode()));
        helper.setText(R.id.item_market_productName, StringUtils.null2Length0(detailsBean.getProductName()));
        helper.setText(R.id.item_market_specification, StringUtils.null2Length0(detailsBean.getSpecification()));
        helper.setText(R.id.item_market_qualityLevel, StringUtils.null2Length0(detailsBean.getQualityLevel()));
        // The price is comma-formatted by Utils.strAddComma and wrapped as "单价 ￥…元".
        helper.setText(R.id.item_market_allotPrice, "单价 ￥" + StringUtils.null2Length0(Utils.strAddComma(detailsBean.getAllotPrice())) + "元");
        // Count and unit are joined, for example count 3 and unit "箱" give "数量 3箱".
        helper.setText(R.id.item_market_allotNum, StringUtils.null2Length0("数量 " + detailsBean.getAllotNum()) + StringUtils.null2Length0(detailsBean.getAllotUnit()));
        helper.setText(R.id.item_market_totalAmount, "￥" + StringUtils.null2Length0(Utils.strAddComma(detailsBean.getTotalAmount())) + "元");
        // "1" shows the marker and "2" hides it. Any other value, or null, keeps it hidden from
        // the reset above.
        if (detailsBean.getIsTax() != null && detailsBean.getIsTax().equals("1")) {
            helper.setGone(R.id.item_market_isTax, true);
        } else if (detailsBean.getIsTax() != null && detailsBean.getIsTax().equals("2")) {
            helper.setGone(R.id.item_market_isTax, false);
        }
        helper.addOnClickListener(R.id.tv_check_code);
    }

    @Override
    public int getItemCount() {
        // Returns just the data list's size, so the base adapter's extra rows are not added to the
        // count.
        return mData != null ? mData.size() : getData().size();
    }

    /**
     * Stores the given list itself as the backing data and redraws. Later changes to that list
     * show up on the next refresh.
     */
    public void setHideList(List<MarketOrderResult.DetailsBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Does exactly what setHideList does; the two differ only in which list the caller passes.
     */
    public void setOpenList(List<MarketOrderResult.DetailsBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }
    /**
     * 清空Adapter数据
     */
    public void clear() {
        // Clears whichever list was last installed, which may be a list the caller still holds.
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
