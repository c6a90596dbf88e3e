/*
 * Binds each FilterMerchantItemBean to a drop-down filter row, showing its name and a check icon
 * only while the item is selected. The caller owns the selection state in the beans and rebinds
 * after changing it; clear() and setEmptyView() manage the list's contents and placeholder.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.FilterMerchantItemBean;

/**
 * 下拉筛选适配器
 */
public class FilterMerchantItemAdapter extends BaseQuickAdapter<FilterMerchantItemBean, BaseViewHolder> {
    /**
     * Used to load drawables and inflate the empty placeholder, so it must be non-null before
     * either runs.
     */
    private Context context;
    public FilterMerchantItemAdapter(Context context) {
        super(R.layout.item_merchant_filter_drop_child);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterMerchantItemBean item) {
        // Marking the name view selected lets a selector-based text style follow the bean's flag.
        helper.<TextView>getView(R.id.tv_name).setSelected(item.isSelected());
        helper.setVisible(R.id.iv_select, item.isSelected());
        helper.setText(R.id.tv_name, item.getName());
    }

    private void setTextDrawable(TextView textView, int imageID) {
        Drawable nav = context.getResources().getDrawable(imageID);
        nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
        textView.setCompoundDrawables(null, null, nav, null);
    }

    /**
     * 清空Adapter数据
     */
    public void clear() {
        // Empties the shared backing list in place and redraws, so callers holding the same list
        // see it emptied.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空View
     */
    public void setEmptyView(int imageId,String str) {
        // Inflated fresh on each call and handed to the base adapter, replacing any earlier
        // placeholder.
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(str);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }
}
