/*
 * Binds one product row on the inquiry confirmation screen. Shared product fields are filled by
 * OrderUtils.setProductData. The row then hides the compare, cart, praise and like controls and
 * shows the unit and a shortened expiry date. Tapping the product opens its detail page, and the
 * date view is a child click for the parent list. The buy-number field writes edits back into the
 * bound bean, which is how typed quantities reach whoever later reads the list.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;

/**
 * @Description: 询单商品信息列表
 */
public class ConfirmInquiryAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {
    private Context context;

    public ConfirmInquiryAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean productBean) {
        // The last two flags are passed as false; their meaning is defined in OrderUtils.
        OrderUtils.setProductData(holder, productBean, mContext, false,false);

        // Shows the product unit in the quantity area; a null unit becomes an empty string.
        holder.setText(R.id.tv_buyNumPrice,StringUtils.null2Length0(productBean.getUnit()));

        // These controls belong to the shared product layout but are hidden on this screen.
        holder.setGone(R.id.iv_compare,false);
        holder.setGone(R.id.iv_shopping_car,false);
        holder.setGone(R.id.iv_praise,false);
        holder.setGone(R.id.iv_goods_like,false);
        holder.setGone(R.id.tv_praise_num,false);
        holder.setGone(R.id.tv_goods_like_num,false);

        TextView itemPrice =holder.getView(R.id.item1_price); //价格字体设置
        // Passing null resets the price text to the default typeface, replacing any custom face
        // from the layout or the shared binder.
        itemPrice.setTypeface(null);

        holder.getView(R.id.view_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail page for this bean's id, captured when the row was bound.
                MarketDetailActivity.startGoodsDetail(mContext, productBean.getId());
            }
        });

        // Date taps go to the adapter's item-child listener, which ConfirmInquiryListAdapter
        // forwards upward.
        holder.addOnClickListener(R.id.tv_expect_date);
        if (!TextUtils.isEmpty(productBean.getExpireDate())){
            // Keeps the first ten characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd". The
            // value must be at least that long.
            holder.setText(R.id.tv_expect_date,productBean.getExpireDate().substring(0,10));
        }

        EditText et_buyNum = holder.getView(R.id.et_buyNum);
        // The watcher from the previous bind is stored as a view tag under R.id.et_buyNum, so it
        // can be removed before this row is refilled.
        Object oldBuyNumWatcher = et_buyNum.getTag(R.id.et_buyNum);
        if (oldBuyNumWatcher instanceof TextWatcher) {
            et_buyNum.removeTextChangedListener((TextWatcher) oldBuyNumWatcher);
        }
        // The text is set while no watcher is attached, so filling the field does not write into
        // any bean.
        et_buyNum.setText(StringUtils.null2Length0(productBean.getBuyNumber()));
        // A listener is added on every bind after the previous one is removed; it writes
        // into the bean captured at that bind.
        TextWatcher buyNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is not written, so clearing the field leaves the bean's previous buy
                // number in place.
                if (!TextUtils.isEmpty(et_buyNum.getText().toString())) {
                    String buyNumber = et_buyNum.getText().toString();
                    productBean.setBuyNumber(buyNumber);
                }
            }
        };
        et_buyNum.addTextChangedListener(buyNumWatcher);
        et_buyNum.setTag(R.id.et_buyNum, buyNumWatcher);

        // Setting the text again with the new watcher attached runs afterTextChanged once, which
        // writes the same non-empty value back into the bean.
        holder.setText(R.id.et_buyNum, productBean.getBuyNumber());

    }

    /**
     * Empties the backing list in place and redraws all rows.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_empty with the given image and text and installs it as the base adapter's
     * empty view.
     */
    public void setEmptyView(int src, String text) {
        View empty = View.inflate(context, R.layout.item_empty, null);
        TextView tvEmpty = empty.findViewById(R.id.tv_empty);
        ImageView ivEmpty = empty.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(src);
        setEmptyView(empty);
    }

}
