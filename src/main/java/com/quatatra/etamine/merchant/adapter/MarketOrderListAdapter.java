/*
 * Binds each MarketOrderResult to an order card showing seller code, creation time, a status
 * image, purchaser contact, total amount, delivery and payment types, product names and remark.
 * Two action buttons, collect payment and ship, plus their container, start hidden on each bind.
 * Each is shown only when its server flag is "1". Clicks on the buttons go to the base adapter's
 * child-click listener.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;

import java.text.SimpleDateFormat;

/**
 * 市场金融订单列表
 */
public class MarketOrderListAdapter extends BaseQuickAdapter<MarketOrderResult, BaseViewHolder> {

    /**
     * Stores the context in the inherited mContext, used by setEmptyView().
     */
    public MarketOrderListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketOrderResult item) {
        /**
         * 订单状态   1 等待付款 2 待发货 3 已发货 4 订单已取消
         */
        holder.setGone(R.id.ll_item_market_order, false);
        // Together with the container hidden just above, both action buttons start GONE so
        // recycled holders reset.
        holder.setGone(R.id.tv_item_market_order_gathering, false);
        holder.setGone(R.id.tv_item_market_order_deliverGoods, false);
        // A null item leaves the card with hidden buttons and whatever text it showed before.
        if (item != null) {
            holder.setText(R.id.tv_order_id, StringUtils.null2Length0(item.getSellerCode()));
            if (item.getCreateOrderTime() != null) {
                // Created per bind; shows the order time to the second.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                holder.setText(R.id.tv_item_market_order_time, TimeUtils.formatDate(item.getCreateOrderTime(), sdf));
            } else {
                holder.setText(R.id.tv_item_market_order_time, "");
            }
            // Status maps 1 to waiting, 2 to pending, 3 to finished and 4 to cancelled images.
            // Other values or null keep the previous image.
            if (item.getStatus() != null) {
                if (item.getStatus().equals("1")) {
                    holder.setImageResource(R.id.tv_item_market_order_status, R.drawable.iv_market_order_waite);
                } else if (item.getStatus().equals("2")) {
                    holder.setImageResource(R.id.tv_item_market_order_status, R.drawable.iv_market_order_pending);
                } else if (item.getStatus().equals("3")) {
                    holder.setImageResource(R.id.tv_item_market_order_status, R.drawable.iv_market_order_finish);
                } else if (item.getStatus().equals("4")) {
                    holder.setImageResource(R.id.tv_item_market_order_status, R.drawable.iv_market_order_cancel);
                }
            }
            holder.setText(R.id.tv_item_market_order_name, StringUtils.null2Length0(item.getPurchaser()));
            holder.setText(R.id.tv_item_market_order_mobile, StringUtils.null2Length0(item.getPurchaserPhone()));
            // The total is comma-formatted by Utils.strAddComma and prefixed with "￥", with no "元"
            // suffix.
            holder.setText(R.id.tv_item_market_order_money, "￥" + StringUtils.null2Length0(Utils.strAddComma(item.getTotalAmount())));
            holder.setText(R.id.tv_item_market_order_take_delivery, StringUtils.null2Length0(item.getReceiveTypeName()));
            holder.setText(R.id.tv_item_market_order_account, StringUtils.null2Length0(item.getPayTypeName()));
            // Product names are joined with commas and no trailing comma, for example
            // ["A","B","C"] gives "A,B,C". With no details the goods text is not updated.
            if (item.getDetails() != null && item.getDetails().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < item.getDetails().size(); i++) {
                    sb.append(item.getDetails().get(i).getProductName());
                    if (i < item.getDetails().size() - 1) {
                        sb.append(",");
                    }
                }
                holder.setText(R.id.tv_item_market_order_goodsName, sb.toString());
            }
            holder.setText(R.id.tv_item_market_order_remark, "备注：" + StringUtils.null2Length0(item.getRemark()));
            // Both listeners are registered every time; they only receive clicks while their
            // buttons are visible.
            holder.addOnClickListener(R.id.tv_item_market_order_deliverGoods);
            holder.addOnClickListener(R.id.tv_item_market_order_gathering);
            // The "1" flag shows the container and the collect button. The ship flag below works
            // the same way, so either flag alone shows the container.
            if (item.getReceivePaymentShow() != null && "1".equals(item.getReceivePaymentShow())) {
                holder.setGone(R.id.ll_item_market_order, true);
                holder.setGone(R.id.tv_item_market_order_gathering, true);
            }
            if (item.getShipShow() != null && "1".equals(item.getShipShow())) {
                holder.setGone(R.id.ll_item_market_order, true);
                holder.setGone(R.id.tv_item_market_order_deliverGoods, true);
            }
        }
    }
    /**
     * 清空Adapter数据
     */
    public void clear() {
        // Clears the backing list in place and redraws the list.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空View
     */
    public void setEmptyView(int imageId,String str) {
        // Inflated per call and installed through the base adapter's setEmptyView(View), replacing
        // any previous placeholder.
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(str);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }
}
