/*
 * Binds each ProductQuoteBean into a plain list row showing a selection icon from isSelect, the
 * product name, and specification and category lines that each carry a label prefix. No click
 * handling is set here, so the icon changes only when the bean's isSelect changes and the row is
 * bound again. clear and setEmptyView empty the list or supply the layout the base adapter shows
 * when there is no data.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;

public class ProductQuoteAddAdapter extends BaseQuickAdapter<ProductQuoteBean, BaseViewHolder> {
    private Context context;
    public ProductQuoteAddAdapter(Context context , int layoutRes) {
        super(layoutRes);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductQuoteBean item) {
        final ImageView selectIv = helper.getView(R.id.iv_select);
        selectIv.setImageResource(R.drawable.merchant_product_selector);
        selectIv.setSelected(item.isSelect());
        // Both branches set the name so a recycled row never shows the previous product's name.
        if (!TextUtils.isEmpty(item.getCommodityName())) {
            helper.setText(R.id.tv_product_name,item.getCommodityName());
        } else {
            helper.setText(R.id.tv_product_name,  "");
        }
        if (!TextUtils.isEmpty(item.getSpecification())) {
            String size = "产品规格 "+ item.getSpecification();
            // "产品规格 " is five characters, so the range starts right after the label; for the spec
            // "A4" the text has length 7 and the range runs from 5 to 7.
            OrderUtils.setTextSpannable(size,(TextView) helper.getView(R.id.tv_product_size), 5, size.length(), 0xFF333333);
        } else {
            helper.setText(R.id.tv_product_size,  "产品规格 --");

        }

        if (!TextUtils.isEmpty(item.getCategoryName())) {
            String category = "产品分类 "+ item.getCategoryName();
            // The category line uses the same five-character label length, so only the category
            // name falls in the range.
            OrderUtils.setTextSpannable(category,(TextView) helper.getView(R.id.tv_product_category), 5, category.length(), 0xFF333333);
        } else {
            helper.setText(R.id.tv_product_category,  "产品分类 --");
        }

    }
    /**
     * Empties the backing list and redraws; the base adapter then shows the empty view if one has
     * been set.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    //设置空数据
    public void setEmptyView(int imageId, String emptyString) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView  = view.findViewById(R.id.tv_empty);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        textView.setText(emptyString);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }

}
