/*
 * Binds each product line of a cash order to a row showing code, name, specification, delivered
 * quantity and allotment price. Every text is null-guarded to "", and the allot unit is reused for
 * both quantity and price. clear() and setEmptyView() manage the list contents and placeholder.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.GetCashAddResult;

/**
 * 现金订单明细
 */
public class MarketOrderCashAddAdapter extends BaseQuickAdapter<GetCashAddResult.ProductListBean, BaseViewHolder> {

    /**
     * The layout id comes from the caller. The context is stored in the inherited mContext for
     * inflating the placeholder.
     */
    public MarketOrderCashAddAdapter(@LayoutRes int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCashAddResult.ProductListBean item) {
        holder.setText(R.id.tv_productCode, StringUtils.null2Length0(item.getProductCode()));
        holder.setText(R.id.tv_productName, StringUtils.null2Length0(item.getProductName()));
        holder.setText(R.id.tv_specification, StringUtils.null2Length0(item.getSpecification()));
        // Quantity and unit are joined directly, for example "5" and "吨" give "5吨".
        holder.setText(R.id.tv_deliveredValue, StringUtils.null2Length0(item.getDeliveredValue()) + StringUtils.null2Length0(item.getAllotUnit()));
        // Price reads per unit, for example "12.5" and "吨" give "12.5元/吨"; a missing unit still
        // leaves the trailing "元/".
        holder.setText(R.id.tv_allotPrice, StringUtils.null2Length0(item.getAllotPrice()) + "元/" + StringUtils.null2Length0(item.getAllotUnit()));
    }
    /**
     * 清空Adapter数据
     */
    public void clear() {
        // Clears the backing list in place, then redraws the whole list.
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
