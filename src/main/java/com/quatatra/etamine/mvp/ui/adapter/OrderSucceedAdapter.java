/*
 * Binds each ordered item: property tags, image, price with a ¥ prefix, quantity, name, batch
 * number, spec and discount labels built from the item's activity types. The property row is
 * hidden when the commodity is missing or when the user info reports the new system. Every text
 * view is set on each bind, so recycled rows carry nothing over. setEmptyView builds a placeholder
 * with a chosen image and message.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单成功界面adapter
 */
public class OrderSucceedAdapter extends BaseQuickAdapter<ConfirmOrderResult.OrderItemsBean, BaseViewHolder> {
    /**
     * Own context, set in the constructor and used for setProperties and the empty view; Glide and
     * the labels use the base adapter's mContext.
     */
    private Context context;
    private Typeface mTypeface;

    public OrderSucceedAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        this.mTypeface = Utils.readFont(context, "impact.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderResult.OrderItemsBean item) {
        FlowLayout mPropLayout = (FlowLayout) helper.getView(R.id.fl_properties);
        if (item.getCommodity() != null) {
            // Uses the three-argument setProperties overload, unlike the nested product adapter.
            OrderUtils.setProperties(mPropLayout, item.getCommodity(), context);
            ImageView productImage = helper.getView(R.id.iv_product_img);
            // With a null image the view is reset to the loading picture.
            if (item.getGoodsImage()!= null)
            {
                Glide.with(mContext).load(item.getGoodsImage())
                        .placeholder(R.drawable.iv_loading)
                        .error(R.drawable.iv_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(productImage);

            } else {
                // Clearing cancels any pending Glide load on the recycled view, so an earlier
                // request cannot overwrite the loading picture set next.
                Glide.with(mContext).clear(productImage);
                productImage.setImageResource(R.drawable.iv_loading);
            }

        } else {
            mPropLayout.setVisibility(View.GONE);
            ImageView productImage = helper.getView(R.id.iv_product_img);
            Glide.with(mContext).clear(productImage);
            productImage.setImageResource(R.drawable.iv_loading);
        }

        // Runs after the commodity branch, so for new-system users the property row ends up hidden
        // even after it was filled.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem())
        {
            mPropLayout.setVisibility(View.GONE);
        }

        TextView mGoodsPrice = helper.getView(R.id.tv_price);
        // A null price becomes "", so the view shows just "¥".
        mGoodsPrice.setText("¥" + StringUtils.null2Length0(item.getGoodsPrice()));
        // The quantity is converted with String.valueOf, so 3 shows as "x3".
        helper.setText(R.id.tv_buyNum, "x" + StringUtils.null2Length0(String.valueOf(item.getNumber())));
        helper.setText(R.id.product_name, StringUtils.null2Length0(item.getGoodsName()));
        // Batch number and spec are cleared when empty, so recycled rows do not show a previous
        // item's values.
        if (!TextUtils.isEmpty(item.getBatchNo()))
        {
            helper.setText(R.id.tv_batch_no,"批号: " + StringUtils.null2Length0(item.getBatchNo()));
        } else {
            helper.setText(R.id.tv_batch_no, "");
        }

        if (!TextUtils.isEmpty(item.getGoodsSpec()))
        {
            helper.setText(R.id.tv_goods_spec,"商品规格: " + StringUtils.null2Length0(item.getGoodsSpec()));
        } else {
            helper.setText(R.id.tv_goods_spec, "");
        }


        // The labels are rebuilt on every bind, even from an empty list, which replaces a recycled
        // row's previous labels.
        FlowLayout reduceActivity = (FlowLayout) helper.getView(R.id.reduce_activity);
        OrderUtils.updateLabel(reduceActivity, getDiscountInfos(item), mContext, 0, 0xFFFF0036, false);
    }

    //将商品优惠信息转成List<String>
    private List<String> getDiscountInfos(ConfirmOrderResult.OrderItemsBean orderItemsBean) {
        // Collects each activity's discount note in order, with nulls kept. A null or empty
        // activity list returns an empty list.
        List<String> list = new ArrayList<>();
        if (orderItemsBean.getActivityTypes() != null && orderItemsBean.getActivityTypes().size() > 0) {
            List<ConfirmOrderResult.ActivityTypes> listActivityType = orderItemsBean.getActivityTypes();
            if (listActivityType != null) {
                for (ConfirmOrderResult.ActivityTypes activityType : listActivityType) {
                    list.add(activityType.getDiscountNote());
                }
            }
        }

        return list;
    }


    /**
     * Empties the backing list and redraws, so the empty view can show.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates the empty layout with the constructor's context, sets the given image and message,
     * and passes the result to the base adapter's View overload.
     */
    public void setEmptyView(@DrawableRes int resId, String emptyMsg) {
        View charge = View.inflate(context, R.layout.item_empty, null);
        TextView tv_empty = charge.findViewById(R.id.tv_empty);
        ImageView iv_empty = charge.findViewById(R.id.iv_empty);
        tv_empty.setText(emptyMsg);
        iv_empty.setImageResource(resId);
        setEmptyView(charge);
    }
}
