/*
 * Each quote row shows a commodity name above a nested two-column grid of property key/value
 * pairs. The grid is backed by MyQuoteManageListItemAdapter. Each row's inner RecyclerView gets
 * its adapter and layout manager only once, so when rows are recycled only the grid's data is
 * swapped. When a quote has no commodity, the name is blanked and the grid is emptied.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.List;

public class MyQuoteDetailItemAdapter extends BaseQuickAdapter<MyQuoteManageResult, BaseViewHolder> {

    /**
     * The context is stored in the inherited field because the name binding, the grid setup and
     * the empty view all read it.
     */
    public MyQuoteDetailItemAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuoteManageResult item) {
        // Without a commodity the name view is cleared so a recycled row shows no stale text.
        if (item.getSupplierCommodityRspDTO() != null) {
            // The product name is written through OrderUtils, starting from a fresh empty builder
            // each time, with its last flag set to true.
            OrderUtils.setProductName(new SpannableStringBuilder(""), (TextView) helper.getView(R.id.product_name), item.getSupplierCommodityRspDTO(), mContext, true);
        } else {
            helper.setText(R.id.product_name, "");
        }
        RecyclerView rvProduct = helper.getView(R.id.rv_product);
        // A missing commodity passes null here, which empties the nested grid instead of leaving
        // the previous row's properties on screen.
        setProductData(rvProduct, item.getSupplierCommodityRspDTO() != null ? item.getSupplierCommodityRspDTO().getPropertiesListShow() : null);
    }

    /**
     * Fills the nested grid for one row. The grid's adapter and layout manager are created on the
     * first bind and reused on every later bind.
     */
    private void setProductData(RecyclerView rvToQuote, List<ProductQuoteBean.PropertiesListShowBean> propertiesListShowBeans) {
        MyQuoteManageListItemAdapter myQuoteManageListItemAdapter;
        // The background colour is set again on every bind.
        rvToQuote.setBackground(mContext.getResources().getDrawable(R.color.color_F8F9FC));
        // Later binds cast the existing adapter, so this RecyclerView must only ever hold a
        // MyQuoteManageListItemAdapter, otherwise the cast throws ClassCastException.
        if (rvToQuote.getAdapter() == null) {
            myQuoteManageListItemAdapter = new MyQuoteManageListItemAdapter(R.layout.item_my_quote, mContext);
            rvToQuote.setAdapter(myQuoteManageListItemAdapter);
        } else {
            myQuoteManageListItemAdapter = (MyQuoteManageListItemAdapter) rvToQuote.getAdapter();
        }
        // replaceData swaps in the whole property list. A null list goes through clear so the grid
        // shows nothing.
        if (propertiesListShowBeans != null) {
            myQuoteManageListItemAdapter.replaceData(propertiesListShowBeans);
        } else {
            myQuoteManageListItemAdapter.clear();
        }

        // The two-column GridLayoutManager is attached only when none is present yet.
        if (rvToQuote.getLayoutManager() == null) {
            rvToQuote.setLayoutManager(new GridLayoutManager(mContext, 2));
        }

    }


    /**
     * Empties the backing list in place and then redraws the whole list.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Loads the commodity image resized with height 80. When there is no commodity or no image
     * string, it loads the loading drawable itself.
     */
    private void setImageList(MyQuoteManageResult item, Context mContext, ImageView imageView) {
        if (item.getSupplierCommodityRspDTO() != null && item.getSupplierCommodityRspDTO().getCommodityImg() != null) {
            String imageListShow = item.getSupplierCommodityRspDTO().getCommodityImg();
            Glide.with(mContext).load(Utils.setImageResizeHeight(mContext, 80, imageListShow))
                    .placeholder(R.drawable.iv_loading)
                    .error(R.drawable.iv_loading)
                    .into(imageView);
        } else {
            Glide.with(mContext).load(R.drawable.iv_loading)
                    .placeholder(R.drawable.iv_loading)
                    .error(R.drawable.iv_loading)
                    .into(imageView);
        }

    }

    /**
     * Inflates item_empty with the given icon and text and passes it to the library's View
     * overload of setEmptyView.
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
