/*
 * Binds order list entries to row views for a BaseQuickAdapter list, in the same layout of ids as
 * the inquiry rows. convert registers a child click on the send button and then hands the row to
 * the static setOrderAdapterData. That method fills the order number, creation time and status
 * from the order. It fills the name, image, price, quantity and commodity properties from the
 * first order item. It toggles the close area and sets the send button's background from the
 * current IM user's channel code. clear and setEmptyView manage the list contents and its empty
 * placeholder.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.OrderPageListResult;
import com.welrevan.im.util.FlowLayout;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowOrderListAdapter extends BaseQuickAdapter<OrderPageListResult, BaseViewHolder> {
    private Context context;

    public ShowOrderListAdapter(Context context, int resourceId) {
        super(resourceId);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderPageListResult item) {
        // Routes taps on tv_send to the adapter's item-child click listener, which the adapter's
        // owner must register.
        helper.addOnClickListener(R.id.tv_send);

        // false keeps the close area hidden in list rows.
        setOrderAdapterData(context, helper.itemView, item, false);
    }

    /**
     * Clears the backing list in place and redraws, which brings up the empty placeholder.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds a new item_empty view with the given icon and text and passes it to the base
     * adapter's setEmptyView(View) overload.
     */
    public void setEmptyView(int icResId, String listEmptyValue) {
        View emptyView = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_empty);
        textView.setText(listEmptyValue);
        imageView.setImageResource(icResId);
        this.setEmptyView(emptyView);
    }


    /**
     * Every findViewById result is used without a null check, so the given view must hold all ten
     * ids; isShowClose sets rl_close visible or gone.
     */
    public static void setOrderAdapterData(Context context,View view,OrderPageListResult orderPageListResult,boolean isShowClose){
        TextView tv_rfqNo = view.findViewById(R.id.tv_rfqNo);
        TextView tv_createTime = view.findViewById(R.id.tv_createTime);
        TextView tv_status = view.findViewById(R.id.tv_status);
        TextView tv_commodityName = view.findViewById(R.id.tv_commodityName);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView tv_send = view.findViewById(R.id.tv_send);
        FlowLayout flowLayout = view.findViewById(R.id.fl_properties);
        ImageView iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);

        OrderPageListResult item = orderPageListResult;
        tv_rfqNo.setText(StringUtils.null2Length0(item.getOrderNo()));
        // Unlike the inquiry rows, the time comes from the order itself, so it is set even when
        // the order has no items.
        tv_createTime.setText(StringUtils.null2Length0(item.getCreateTime()));

        tv_status.setText(StringUtils.null2Length0(item.getOrderStatusName()));
        // Only the first order item is shown; with no items, the name, image, price, quantity and
        // properties keep their previous contents.
        if (item.getOrderItems() != null && item.getOrderItems().size() > 0) {
            OrderPageListResult.OrderItemsBean orderBean = item.getOrderItems().get(0);
            tv_commodityName.setText(StringUtils.null2Length0(orderBean.getGoodsName()));
            // Clearing Glide and the drawable when there is no image stops a recycled row from
            // showing or later receiving another order's picture.
            if (orderBean.getGoodsImage() != null) {
                Glide.with(context).load(orderBean.getGoodsImage()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_goods_pic);
            } else {
                Glide.with(context).clear(iv_goods_pic);
                iv_goods_pic.setImageDrawable(null);
            }
            // The price is turned into text first, e.g. 12.5 shows as "¥12.5".
            tv_money.setText("\u00A5" + StringUtils.null2Length0(orderBean.getGoodsPrice() + ""));
            // The number is followed directly by the unit, e.g. 3 and "pcs" give " x3pcs".
            tv_number.setText(" x" + StringUtils.null2Length0(orderBean.getNumber() + "") + orderBean.getUnit());

            List<CustomMessageBean.PropertiesBean> propertiesBeans = new ArrayList<>();
            // Properties come from the item's commodity, which may itself be null; in that case an
            // empty list still goes to addProperties.
            if (orderBean.getCommodity() != null && orderBean.getCommodity().getProperties() != null && orderBean.getCommodity().getProperties().size() > 0) {
                for (int i = 0; i < orderBean.getCommodity().getProperties().size(); i++) {
                    CustomMessageBean.PropertiesBean propertiesBean = new CustomMessageBean.PropertiesBean();
                    propertiesBean.setKey(orderBean.getCommodity().getProperties().get(i).getKey());
                    propertiesBean.setValue(orderBean.getCommodity().getProperties().get(i).getValue());
                    // Any exception thrown while parsing is caught, so a showType such as "a" is
                    // logged and stays 0.
                    int showType = 0;
                    try {
                        showType = Integer.parseInt(orderBean.getCommodity().getProperties().get(i).getShowType());
                    } catch (Exception e) {
                        LogUtils.error(e);
                    }
                    propertiesBean.setShowType(showType);
                    propertiesBeans.add(propertiesBean);
                }
            }
            GoodsUtils.addProperties(flowLayout, propertiesBeans, context);
        }

        if (isShowClose) {
            rl_close.setVisibility(View.VISIBLE);
        } else {
            rl_close.setVisibility(View.GONE);
        }

        //根据channelCode的不同适配不同的颜色
        if (ImUserInfoUtils.getImUserInfo() != null && ImUserInfoUtils.getImUserInfo().getChannelCode() != null) {
            // Only "1", "2" and "3" select a background; any other code leaves the button as it
            // was.
            String channelCode = ImUserInfoUtils.getImUserInfo().getChannelCode();
            if (channelCode.equals("1")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_3225de_4);
            } else if (channelCode.equals("2")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
            } else if (channelCode.equals("3")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_0e6aff_4);
            }
        }
    }

}
