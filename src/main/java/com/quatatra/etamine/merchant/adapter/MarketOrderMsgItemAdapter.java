/*
 * Shows each product line of a cash-detail result as one row of code, name, specification,
 * delivered amount and unit price. Null fields are shown as empty strings. The adapter also offers
 * a way to empty the list and a helper that builds the placeholder shown when there are no rows.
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
import com.quatatra.etamine.merchant.bean.GetCashDetailResult;

public class MarketOrderMsgItemAdapter extends BaseQuickAdapter<GetCashDetailResult.ProductListBean, BaseViewHolder> {

    /**
     * The context is stored in the adapter's inherited context field, because setEmptyView
     * inflates its layout with it.
     */
    public MarketOrderMsgItemAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCashDetailResult.ProductListBean item) {
        helper.setText(R.id.tv_productCode, StringUtils.null2Length0(item.getProductCode()));
        helper.setText(R.id.tv_productName, StringUtils.null2Length0(item.getProductName()));
        helper.setText(R.id.tv_specification, StringUtils.null2Length0(item.getSpecification()));
        // The delivered value and the unit are joined with no space, so "12" and "kg" give "12kg".
        // A null part becomes an empty string rather than the text "null".
        helper.setText(R.id.tv_deliveredValue, StringUtils.null2Length0(item.getDeliveredValue()) + StringUtils.null2Length0(item.getAllotUnit()));
        // The price is shown per unit, so a price of "3.5" with unit "kg" gives "3.5元/kg". The
        // same unit field is reused from the delivered-value line.
        helper.setText(R.id.tv_allotPrice, StringUtils.null2Length0(item.getAllotPrice()) + "元/" + StringUtils.null2Length0(item.getAllotUnit()));
    }


    /**
     * Empties the backing list in place and then redraws the whole list.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_empty, fills in the given image and text, and passes the result to the
     * library's View overload of setEmptyView.
     */
    public void setEmptyView(int resId, String emptyText) {
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);

        tvEmpty.setText(emptyText);
        ivEmpty.setImageResource(resId);
        setEmptyView(emptyView);
    }
}
