/*
 * Binds one row per inquiry detail record, drawing everything from the record and its goods
 * snapshot. convert fills the product name, quantity, list and discount prices, quoted price
 * badge, expected delivery date, totals, image and property tags. It uses OrderUtils for money
 * text, image loading and tag layout. Most visibility toggles are set on both branches or reset
 * first, so a reused row does not keep the previous record's layout. clear empties the backing
 * list and redraws.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public class InquiryProductListAdapter extends BaseQuickAdapter<InquiryResultBean.DetailsBean, BaseViewHolder> {
    private Typeface mTypeface;

    /**
     * The context goes into the base adapter's mContext, which convert passes to the image and tag
     * helpers. The typeface is read once here from impact.ttf, not once per row.
     */
    public InquiryProductListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
        mTypeface = Utils.readFont(context, "impact.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryResultBean.DetailsBean bean) {
        // Records without a goods snapshot are skipped, so none of the row's views are written in
        // this call.
        if (bean.getGoodsSnapshot() != null) {
            ProductDetailBean item = bean.getGoodsSnapshot();
            // The discount row is hidden first and shown again below only when a discount total
            // exists. This way a reused holder does not keep another row's discount.
            helper.setGone(R.id.ll_reduce_price, false);
            FlowLayout flowLayout = helper.getView(R.id.fl_properties);
            if (item != null) {
                helper.setText(R.id.product_name, StringUtils.null2Length0(item.getName()));
                // The quoted quantity wins over the requested quantity, and either one gets the
                // unit code appended: quoNum "10" with unit "kg" gives "10kg".
                if (!TextUtils.isEmpty(bean.getQuoNum())) {
                    helper.setText(R.id.tv_count, bean.getQuoNum() + bean.getUnitCode());
                } else if (!TextUtils.isEmpty(bean.getRfqNum())) {
                    helper.setText(R.id.tv_count, bean.getRfqNum() + bean.getUnitCode());
                }
                if (item != null && item.getPrice() != null) {
                    TextView tv_price = (TextView) helper.getView(R.id.tv_price);
                    TextView tv_reduce_price = (TextView) helper.getView(R.id.tv_reduce_price);
                    // Price type 1 shows the type's name instead of an amount, with no discount.
                    // Any other type shows the record's original price and, when present, its
                    // discount total.
                    if (item.getPrice().getPriceType() == 1) {
                        tv_price.setText(item.getPrice().getPriceTypeName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getOriginalPrice())) {
                            tv_price.setText(OrderUtils.getMoneyStr(bean.getOriginalPrice()));
                        }
                        if (!TextUtils.isEmpty(bean.getDiscountTotal())) {
                            helper.setGone(R.id.ll_reduce_price, true);
                            tv_reduce_price.setText(OrderUtils.getMoneyStr(bean.getDiscountTotal()));
                        }
                    }
                }
                TextView tv_inquiry_price = (TextView) helper.getView(R.id.tv_inquiry_price);
                // With a tax price, the badge reads "报 ¥" plus the amount. It turns gray once an
                // order id is attached and is red before that, and the price block replaces the
                // no-price placeholder. Without a tax price, the badge reads 未报价 in gray and the
                // placeholder shows.
                if (!TextUtils.isEmpty(bean.getPriceTax())) {
                    helper.setText(R.id.tv_inquiry_price, OrderUtils.getMoneyStr("报 ¥" + bean.getPriceTax(), 1, 3));
                    if (bean.getOrderId() != null) {
                        helper.setBackgroundRes(R.id.tv_inquiry_price, R.drawable.inquiry_manage_price_gray_bg);
                    } else {
                        helper.setBackgroundRes(R.id.tv_inquiry_price, R.drawable.inquiry_manage_price_red_bg);
                    }
                    helper.setGone(R.id.ll_price, true);
                    helper.setGone(R.id.view_no_price, false);
                } else {
                    helper.setText(R.id.tv_inquiry_price, "未报价");
                    helper.setBackgroundRes(R.id.tv_inquiry_price, R.drawable.inquiry_manage_price_gray_bg);
                    helper.setGone(R.id.ll_price, false);
                    helper.setGone(R.id.view_no_price, true);
                }
                helper.setText(R.id.tv_expire_date, "期望交期：" + TimeUtils.formatTimetoDate(bean.getExpectTime(), "yyyy年MM月dd日"));
                if (!TextUtils.isEmpty(bean.getPriceTotal()))
                    ((TextView)helper.getView(R.id.tv_total_price)).setText(OrderUtils.getMoneyStr(bean.getPriceTotal()));
                if (!TextUtils.isEmpty(bean.getOrignalTotal()))
                    ((TextView)helper.getView(R.id.tv_origin_price)).setText(OrderUtils.getMoneyStr(bean.getOrignalTotal()));
                OrderUtils.setImageList(item, mContext, (ImageView) helper.getView(R.id.iv_product_img));
                flowLayout.setVisibility(View.VISIBLE);
                OrderUtils.setProperties(flowLayout, item, mContext);
            } else
                flowLayout.setVisibility(View.GONE);

        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
