/*
 * Renders order rows as compact goods cards showing the order code, product name, grade, supplier,
 * product code, unit price, total meters and formatted total price. The unit price's label is
 * greyed with a colour span. The three price views hide when the bean's isShowPrice is false.
 * clear and setEmptyView behave as in DDOrderAdapter, including the stroll button that opens
 * MainActivity at mCurPos 0.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;

public class DDOrderGoodsAdapter extends BaseQuickAdapter<DDOrderListResultBean, BaseViewHolder> {
    private onListItemClickListener mOnListItemClickListener;

    /**
     * setEmptyView inflates with mContext, so the base-class field is set here, before any bind.
     */
    public DDOrderGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DDOrderListResultBean curItem) {

        TextView tvOrderId = helper.getView(R.id.tv_order_id);
        TextView tvName = helper.getView(R.id.tv_product_name);
        TextView tvGrade = helper.getView(R.id.tv_grade);
        TextView tvSupplier = helper.getView(R.id.tv_product_desc);
        TextView tvProductCode = helper.getView(R.id.tv_product_number);
        TextView tvUnitPrice = helper.getView(R.id.tv_product_price);

        TextView tvTotalCount = helper.getView(R.id.tv_total_count);
        TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvTotalPricePrefix = helper.getView(R.id.tv_total_price_descript);

        // Concatenating with an empty string turns each value into text. A null field therefore
        // shows as the word null instead of blank.
        tvOrderId.setText(""+curItem.getOrderManagerCode());
        tvName.setText(""+curItem.getProductName());
        tvGrade.setText(""+curItem.getQualityLevel());
        tvSupplier.setText(""+curItem.getSupplierName());
        tvProductCode.setText("产品编码"+curItem.getProductCode());

        // The grey span covers indices 0 up to 2 exclusive, which is the two-character label 单价.
        // The yen sign and amount keep the view's own colour. For example, unitPrice 8.5 gives
        // 单价¥8.5 with only 单价 grey.
        String priceStr="单价"+'\u00a5'+curItem.getUnitPrice();
        SpannableString spanPrice = new SpannableString(priceStr);
        spanPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#9495AB")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUnitPrice.setText(spanPrice);

        tvTotalCount.setText("共 "+curItem.getSellerAmount()+"米");
        // OrderUtils formats the total and adds its unit; the 11 is passed through as given.
        tvTotalPrice.setText(OrderUtils.getMoneyStrAddUnit(""+curItem.getOrderMoney(),11));
        // The amount views and the total prefix toggle together, so the prefix never shows without
        // its amount.
        if (curItem.isShowPrice()) {
            tvUnitPrice.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvTotalPricePrefix.setVisibility(View.VISIBLE);
        } else {
            tvUnitPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvTotalPricePrefix.setVisibility(View.GONE);
        }
    }

    public void clear() {
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * pIsSee picks between the stroll button with the longer hint and the short hint alone. The
     * button's click handler is wired in either case.
     */
    public void setEmptyView(boolean pIsSee) {
        View emptyView = View.inflate(mContext, R.layout.item_empty1, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        View tvStroll = emptyView.findViewById(R.id.tv_stroll);

        if (pIsSee) {
            tvStroll.setVisibility(View.VISIBLE);
            tvEmpty.setText("还没有订单信息，去逛逛吧");
        } else {
            tvStroll.setVisibility(View.GONE);
            tvEmpty.setText("还没有订单信息");
        }

        tvStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos", 0);
                mContext.startActivity(intent);
            }
        });
        setEmptyView(emptyView);
    }

    public void setOnListItemClickListener(onListItemClickListener onListItemClickListener) {
        mOnListItemClickListener = onListItemClickListener;
    }
    public interface onListItemClickListener{
        void onItemClick(ConfirmOrderResult.OrderItemsBean data);
    }
}
