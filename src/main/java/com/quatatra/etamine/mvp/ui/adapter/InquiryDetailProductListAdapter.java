/*
 * Binds each inquiry detail line (a DetailsBean with its goods snapshot) into a list row: name,
 * quantity, list price, quoted price, expected delivery date, totals, image and property tags. The
 * row's select icon is shown or hidden by two values set from outside, the inquiry status and the
 * expiry flag. The item's own selected flag picks the icon image. Both outside values are read
 * only inside convert, so set them before rows are bound, or refresh the list afterwards.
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

public class InquiryDetailProductListAdapter extends BaseQuickAdapter<InquiryResultBean.DetailsBean, BaseViewHolder> {

    /**
     * Compared with the PART_QUO and ALL_QUO constants of InquiryManageListAdapter. It starts
     * empty, so no row is selectable until a status is set, and the check in convert tolerates
     * null.
     */
    private String mInquriyStatus = "";
    private Typeface mTypeface;
    //默认为未到期
    private String isExpire = "";

    /**
     * Stores the context in the base adapter's mContext field, which convert later passes to
     * OrderUtils for images and property tags.
     */
    public InquiryDetailProductListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
        mTypeface = Utils.readFont(mContext, "impact.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryResultBean.DetailsBean item) {
        // The goods snapshot drives the whole row. When it is null, only the property tags are
        // hidden and every other view keeps what the recycled holder already shows.
        ProductDetailBean productDetail = item.getGoodsSnapshot();
        FlowLayout fl_properties = helper.getView(R.id.fl_properties);
        if (productDetail != null) {
            helper.setText(R.id.product_name, StringUtils.null2Length0(productDetail.getName()));
            // The quoted quantity wins over the requested one, and each is suffixed with the unit
            // code. For example, quoNum "5", rfqNum "8" and unit "件" show "5件". If both are empty,
            // the count text is not touched.
            if (!TextUtils.isEmpty(item.getQuoNum())) {
                helper.setText(R.id.tv_count, item.getQuoNum() + item.getUnitCode());
            } else if (!TextUtils.isEmpty(item.getRfqNum())) {
                helper.setText(R.id.tv_count, item.getRfqNum() + item.getUnitCode());
            }

            //价格类型为 1 时显示价格类型名称，否则显示原价
            if (productDetail != null && productDetail.getPrice() != null) {
                TextView tvPrice = helper.getView(R.id.tv_price);
                // Price type 1 shows the type's name in place of an amount; otherwise the original
                // price is shown when it is present.
                if(productDetail.getPrice().getPriceType() == 1){
                    tvPrice.setText(productDetail.getPrice().getPriceTypeName());
                }else if (!TextUtils.isEmpty(item.getOriginalPrice())) {
                    helper.setText(R.id.tv_price, OrderUtils.getMoneyStr(item.getOriginalPrice()));
                }
            }


            TextView tvInquiryPrice = helper.getView(R.id.tv_inquiry_price);
            // A non-empty tax-inclusive price marks the line as quoted, with a red badge and the
            // price block shown. A line that already has an order keeps the text but switches back
            // to the gray badge.
            if (!TextUtils.isEmpty(item.getPriceTax())) {
                helper.setText(R.id.tv_inquiry_price, OrderUtils.getMoneyStr("报 ¥" + item.getPriceTax(), 1, 3));
                helper.setBackgroundRes(R.id.tv_inquiry_price, R.drawable.inquiry_manage_price_red_bg);
                helper.setGone(R.id.ll_price, true);

                if (item.getOrderId() != null) {
                    helper.setBackgroundRes(R.id.tv_inquiry_price, R.drawable.inquiry_manage_price_gray_bg);
                }
            } else {
                helper.setText(R.id.tv_inquiry_price, "未报价");
                helper.setBackgroundRes(R.id.tv_inquiry_price, R.drawable.inquiry_manage_price_gray_bg);
                helper.setGone(R.id.ll_price, false);
            }


            helper.setText(R.id.tv_expire_date, "期望交期：" + TimeUtils.formatTimetoDate(item.getExpectTime(), "yyyy年MM月dd日"));

            if (!TextUtils.isEmpty(item.getPriceTotal())) {
                helper.setText(R.id.tv_total_price, OrderUtils.getMoneyStr(item.getPriceTotal()));
            }

            if (!TextUtils.isEmpty(item.getOrignalTotal())) {
                helper.setText(R.id.tv_origin_price, OrderUtils.getMoneyStr(item.getOrignalTotal()));
            }

            if (!TextUtils.isEmpty(item.getDiscountTotal())) {
                helper.setText(R.id.tv_reduce_price, OrderUtils.getMoneyStr(item.getDiscountTotal()));
            }
            ImageView ivProductImg = helper.getView(R.id.iv_product_img);
            OrderUtils.setImageList(productDetail, mContext, ivProductImg);

            fl_properties.setVisibility(View.VISIBLE);
            OrderUtils.setProperties(fl_properties, productDetail, mContext);

            // Selectability is decided in steps that only narrow. The icon is first made visible
            // for partly or fully quoted inquiries whose line has no order. It is hidden again if
            // the line has no price, and finally hidden if the inquiry is expired. For example,
            // ALL_QUO with orderId null and an empty priceTax ends up hidden. setVisible(false)
            // keeps the icon's space.
            if (mInquriyStatus != null && (mInquriyStatus.equals(InquiryManageListAdapter.PART_QUO_STATUS) || mInquriyStatus.equals(InquiryManageListAdapter.ALL_QUO_STATUS))) {
                //只有全部报价/部分报价且还没有购买生成订单的询单才可以选择
                if (item.getOrderId() == null) {
                    helper.setVisible(R.id.iv_select, true);
                }else {
                    helper.setVisible(R.id.iv_select, false);
                }
                if (TextUtils.isEmpty(item.getPriceTax())) {
                    //没报价不可选
                    helper.setVisible(R.id.iv_select, false);
                }
            } else {
                helper.setVisible(R.id.iv_select, false);
            }

            //当询单到期时，询单也不可选择
            if (!TextUtils.isEmpty(isExpire)) {
                if (isExpire.equals("Y")) {
                    helper.setVisible(R.id.iv_select, false);
                }
            }

            // The icon image follows the item's selected flag whether or not the icon is visible.
            if (item.isSelected()) {
                helper.setImageResource(R.id.iv_select, R.drawable.inquiry_product_selected);
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.inquiry_product_unselect);
            }
        } else {
            fl_properties.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the backing list in place and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * Does not refresh the list; the new status applies only to rows bound after the call.
     */
    public void setInquriyStatus(String inquriyStatus) {
        this.mInquriyStatus = inquriyStatus;
    }

    public String getInquriyStatus() {
        return mInquriyStatus;
    }

    public String getIsExpire() {
        return isExpire;
    }

    /**
     * Like the status setter, this takes effect only for rows bound later.
     */
    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }
}
