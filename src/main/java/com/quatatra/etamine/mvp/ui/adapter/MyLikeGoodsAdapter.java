/*
 * Binds product records into list rows, drawing the shared product fields through
 * OrderUtils.setProductData and adding a selection mark, cart and compare buttons and a
 * price-change label. The isInvalid and isGrid flags are fixed by the constructor and passed to
 * every bind. The deleteStatus flag is toggled through setDeleteStatus, which rebinds all rows so
 * each row's selection mark appears or disappears together.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;

public class MyLikeGoodsAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {
    private Context context;
    /**
     * Set only by the four-argument constructor; stays false with the two-argument one, so compare
     * and cart buttons remain as OrderUtils left them.
     */
    private boolean isInvalid;

    public MyLikeGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public MyLikeGoodsAdapter(Context context, int layoutResId, boolean isInvalid, boolean isGrid) {
        super(layoutResId);
        this.context = context;
        this.isInvalid = isInvalid;
        this.isGrid = isGrid;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductDetailBean item) {
        // Registers the cart icon for the host's child-click callback, even in lists where the
        // icon is later hidden.
        helper.addOnClickListener(R.id.iv_shopping_car);
        OrderUtils.setProductData(helper, item, mContext, isInvalid, isGrid);

        // Rows of one adapter share the same isInvalid value, so recycled rows never need the
        // buttons shown again.
        if (isInvalid) {
            helper.setGone(R.id.iv_compare, false);
            helper.setGone(R.id.iv_shopping_car, false);
        }

        // The selector drawable reflects item.isSelect() through the selected state; the mark is
        // visible only while delete mode is on.
        ImageView selectView = helper.getView(R.id.iv_select);
        selectView.setImageResource(R.drawable.inquiry_product_selector);
        selectView.setSelected(item.isSelect());
        if (deleteStatus) {
            selectView.setVisibility(View.VISIBLE);
        } else {
            selectView.setVisibility(View.GONE);
        }
        // Starts empty so a zero direction clears text left from a recycled row; e.g. direction -1
        // with change "-5" formats the fall word with "5", the minus stripped.
        String change = "";
        if (item.getPriceDirection() > 0) {
            change = String.format(mContext.getResources().getString(R.string.favorite_goods_price_change), "涨", item.getChangePrice());
        } else if (item.getPriceDirection() < 0) {
            change = String.format(mContext.getResources().getString(R.string.favorite_goods_price_change), "跌", item.getChangePrice().replace("-", ""));
        }
        helper.setText(R.id.tv_price_change, change);
        if (item.getInvalid()) {
            helper.setGone(R.id.tv_price_change, false);
        }
    }

    /**
     * Empties the backing list and redraws, so the empty view set below can show.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates publish_empty with the stored context, fills image, message and action button, then
     * hands it to the library's single-view setEmptyView overload.
     */
    public void setEmptyView(int imageId, String emptyString, View.OnClickListener onClickListener, String content, boolean isVisible) {
        View view = View.inflate(this.context, R.layout.publish_empty, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        TextView publish = view.findViewById(R.id.tv_publish);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        textView.setText(emptyString);
        imageView.setImageResource(imageId);
        publish.setText(content);
        publish.setOnClickListener(onClickListener);
        if (isVisible) {
            publish.setVisibility(View.VISIBLE);
        } else {
            publish.setVisibility(View.GONE);
        }
        setEmptyView(view);
    }

    private boolean deleteStatus;

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Rebinds every row so the selection marks follow the new mode at once.
     */
    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
        notifyDataSetChanged();
    }

    private boolean isGrid;
}
