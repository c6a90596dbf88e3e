/*
 * Binds the product lines inside one order: name, "x" plus quantity, price formatted by
 * OrderUtils, and the product image loaded with Glide. When a commodity is attached, it also fills
 * a property FlowLayout and a promotion FlowLayout from that commodity.
 * OrderManageListAdapter.setProductData uses it as the nested adapter, creating it once per inner
 * RecyclerView and replacing its data on each bind.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderProductListAdapter extends BaseQuickAdapter<ConfirmOrderResult.OrderItemsBean,
        BaseViewHolder> {
    /**
     * Typeface built by Utils.readFont from the name impact.ttf at construction.
     */
    private Typeface mTypeface;

    public OrderProductListAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
        this.mTypeface = Utils.readFont(context, "impact.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderResult.OrderItemsBean item) {
        helper.setText(R.id.product_name, item.getGoodsName());
        // A quantity of 2 shows as "x2".
        helper.setText(R.id.tv_count, "x" + item.getNumber());
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(OrderUtils.getMoneyStrAddUnit(item.getGoodsPrice(),12));
        ImageView productImage = helper.getView(R.id.iv_product_img);
        // The loading drawable is used both while loading and on failure, and the decoded result
        // is cached on disk.
        Glide.with(mContext).load(item.getGoodsImage())
                .placeholder(R.drawable.iv_loading)
                .error(R.drawable.iv_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(productImage);
        FlowLayout mPropLayout = (FlowLayout) helper.getView(R.id.fl_properties);
        // Without a commodity, the property row and the promotion row are both hidden.
        if (item.getCommodity() != null) {
            // Fills the property tags with the fixed ARGB color 0xFF9495AB and the value 13.
            OrderUtils.setProperties(mPropLayout, item.getCommodity(), mContext, 0xFF9495AB, 13);
            // 促销
           FlowLayout reduceActivity = (FlowLayout) helper.getView(R.id.reduce_activity);

            // Promotion labels are shown only when the activity list is non-null and non-empty;
            // otherwise the row is hidden.
            if (item.getCommodity().getActivityDescribe()!=null&&item.getCommodity().getActivityDescribe().size()>0) {

                reduceActivity.setVisibility(View.VISIBLE);
                OrderUtils.updateLabel(reduceActivity, item.getCommodity().getActivityDescribe(), mContext, 0, 0xFFFF0036, false);
            }
            else
            {
                reduceActivity.setVisibility(View.GONE);
            }
        } else {
            mPropLayout.setVisibility(View.GONE);
            helper.getView(R.id.reduce_activity).setVisibility(View.GONE);
        }
    }

    //将商品优惠信息转成List<String>
    private List<String> getDiscountInfos(ConfirmOrderResult.OrderItemsBean orderItemsBean ) {
        // Copies each activity's discount note in order, null notes included. A null or empty
        // activity list gives an empty list.
        List<String> list = new ArrayList<>();
        if (orderItemsBean.getActivityTypes() != null && orderItemsBean.getActivityTypes().size() > 0)
        {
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
     * Empties the backing list and redraws.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
