/*
 * Shows one property as a key/value pair in each grid cell. This is the inner adapter that
 * MyQuoteDetailItemAdapter creates for each quote row.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;

public class MyQuoteManageListItemAdapter extends BaseQuickAdapter<ProductQuoteBean.PropertiesListShowBean, BaseViewHolder> {

    public MyQuoteManageListItemAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductQuoteBean.PropertiesListShowBean item) {
        if (item != null) {
            helper.setText(R.id.tv_listShow_key, StringUtils.null2Length0(item.getKey()));
            // A null or empty value is shown as "--", while a null key becomes empty text. For
            // example, key "Size" with value "" shows "Size" and "--".
            if (!TextUtils.isEmpty(item.getValue())){
                helper.setText(R.id.tv_listShow_value, StringUtils.null2Length0(item.getValue()));
            }else{
                helper.setText(R.id.tv_listShow_value,"--");
            }

        }
    }


    /**
     * MyQuoteDetailItemAdapter calls this when a quote has no property list, so the grid is
     * emptied and redrawn.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }


}
