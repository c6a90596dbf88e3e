/*
 * Binds each order into a list row showing its number, creation date, total money, goods count
 * with unit, a nested product list, and a status label with action buttons. convert picks one of
 * two binding routines, depending on whether the current user info reports the new system. The old
 * routine switches on getQuanbuOrderStatus and the new one switches on getOrderStatus. Both first
 * hide the status bar and every action button, then re-show only the buttons that the status
 * allows, so a recycled row never keeps buttons from an earlier order. Button taps go through the
 * base adapter's child-click mechanism, while taps on a product row go to the registered
 * onListItemClickListener.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.MemberUtils;

import java.text.SimpleDateFormat;

/*
   订单管理列表
 */
public class OrderManageListAdapter extends BaseQuickAdapter<ConfirmOrderResult, BaseViewHolder> {
    /**
     * Typeface built by Utils.readFont from the name impact.ttf when the adapter is constructed.
     */
    private Typeface mTypeface;

    public OrderManageListAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        // Assigns the base adapter's mContext up front, so that setEmptyView, which inflates with
        // it, has a context before any row is bound.
        this.mContext = context;
        this.mTypeface = Utils.readFont(context, "impact.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderResult item) {
        // A null user info falls through to the old-system routine.
        if (MemberUtils.getUserInfo()!=null && MemberUtils.getUserInfo().isNewSystem())
        {
            setItemData(helper, item);
        }
        else
        {
            setOldItemData(helper, item);
        }

    }

    private void setOldItemData(BaseViewHolder helper, ConfirmOrderResult item){
        helper.setText(R.id.tv_order_id, "" + item.getOrderNo());
        // A new formatter is made on every bind, and it renders the creation time as
        // year/month/day separated by slashes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        helper.setText(R.id.tv_date, "订单创建日期: " + TimeUtils.formatDate(item.getCreateTime(), simpleDateFormat));
        TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvReducePrice = helper.getView(R.id.tv_reduce_price);
        // When the total is null or empty, the view's text is left as it was.
        if (!TextUtils.isEmpty(item.getTotalMoney())) {
            tvTotalPrice.setText(OrderUtils.getMoneyStrAddUnit(item.getTotalMoney(), 12));
        }
        if (!TextUtils.isEmpty(item.getTotalGoodsNum())) {
            // The count is turned into a string and a null unit becomes "", so a count of 3 with
            // no unit shows "3".
            tvReducePrice.setText(StringUtils.null2Length0("" + item.getTotalGoodsNum()) + StringUtils.null2Length0(item.getGoodsUnit()));
        }

        // These ids are reported to the host's child-click listener; visibility is decided further
        // down.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_comfirm);
        helper.addOnClickListener(R.id.tv_receipt);
        helper.addOnClickListener(R.id.tv_service);
        helper.addOnClickListener(R.id.tv_urge);
        helper.addOnClickListener(R.id.tv_comment);

        RecyclerView productList = helper.getView(R.id.rv_product);
        setProductData(productList, item);

        helper.setGone(R.id.tv_comfirm, true);

        // Reset block: the status bar and all six buttons start hidden, and the switch below
        // re-enables per status.
        TextView orderStatus = helper.getView(R.id.order_status);
        helper.setGone(R.id.ll_order_status, false);
        helper.setGone(R.id.tv_receipt, false);
        helper.setGone(R.id.tv_comfirm, false);
        helper.setGone(R.id.tv_cancel, false);
        helper.setGone(R.id.tv_service, false);
        helper.setGone(R.id.tv_urge, false);
        helper.setGone(R.id.tv_comment, false);
        // The status name replaces the label only when it is non-null.
        if (item.getQuanbuOrderStatusName() != null) {
            orderStatus.setText(item.getQuanbuOrderStatusName());
        }

        // Case 0 with confirmType 1 shows cancel and confirm. With any other confirmType, case 0
        // overrides the label with "待商家确认" and shows urge and service instead.
        switch (item.getQuanbuOrderStatus()) {
            case 0:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                if (item.getConfirmType() == 1) {
                    helper.setGone(R.id.tv_cancel, true);
                    helper.setGone(R.id.tv_comfirm, true);
                } else {
                    orderStatus.setText("待商家确认");
                    helper.setGone(R.id.tv_urge, true);
                    helper.setGone(R.id.tv_service, true);
                }
                break;
            // Statuses 1 and 2 show the status bar with service and urge.
            case 1:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                helper.setGone(R.id.tv_urge, true);
                break;
            case 2:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                helper.setGone(R.id.tv_urge, true);
                break;
            // Status 3 shows only service, and status 4 shows only comment.
            case 3:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                break;
            case 4:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_comment, true);
                break;
            // Statuses 5 and 6 only grey the label, so the status bar and buttons stay hidden.
            case 5:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            case 6:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            // Any other status keeps the label's current color and leaves everything hidden.
            default:
                break;
        }
    }


    /**
     * New-system binding. Its fields and reset are the same as setOldItemData, but its status
     * handling differs.
     */
    private void setItemData(BaseViewHolder helper, ConfirmOrderResult item) {
        helper.setText(R.id.tv_order_id, "" + item.getOrderNo());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        helper.setText(R.id.tv_date, "订单创建日期: " + TimeUtils.formatDate(item.getCreateTime(), simpleDateFormat));
        TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvReducePrice = helper.getView(R.id.tv_reduce_price);
        if (!TextUtils.isEmpty(item.getTotalMoney())) {
            tvTotalPrice.setText(OrderUtils.getMoneyStrAddUnit(item.getTotalMoney(), 12));
        }
        if (!TextUtils.isEmpty(item.getTotalGoodsNum())) {
            tvReducePrice.setText(StringUtils.null2Length0("" + item.getTotalGoodsNum()) + StringUtils.null2Length0(item.getGoodsUnit()));
        }

        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_comfirm);
        helper.addOnClickListener(R.id.tv_receipt);
        helper.addOnClickListener(R.id.tv_service);
        helper.addOnClickListener(R.id.tv_urge);
        helper.addOnClickListener(R.id.tv_comment);

        RecyclerView productList = helper.getView(R.id.rv_product);
        setProductData(productList, item);

        helper.setGone(R.id.tv_comfirm, true);

        TextView orderStatus = helper.getView(R.id.order_status);
        helper.setGone(R.id.ll_order_status, false);
        helper.setGone(R.id.tv_receipt, false);
        helper.setGone(R.id.tv_comfirm, false);
        helper.setGone(R.id.tv_cancel, false);
        helper.setGone(R.id.tv_service, false);
        helper.setGone(R.id.tv_urge, false);
        helper.setGone(R.id.tv_comment, false);

        // Chooses the new-system status name or the plain status name, and either one is applied
        // only when non-null.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem())
        {
            if (item.getNewOrderStatusName() != null) {
                orderStatus.setText(item.getNewOrderStatusName());
            }
        }
        else
        {
            if (item.getOrderStatusName() != null) {
                orderStatus.setText(item.getOrderStatusName());
            }
        }


        // Statuses 0–3, 6 and 8 use red text, and status 4 uses grey; each of these shows the
        // status bar and service. Status 3 adds comment, 6 adds confirm and 8 adds cancel. Status
        // 9 and unlisted values, such as 5 and 7, leave everything hidden.
        switch (item.getOrderStatus()) {
            case 0:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                break;
            case 1:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                break;
            case 2:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                break;
            case 3:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                helper.setGone(R.id.tv_comment, true);
                break;
            case 4:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                break;
            case 6:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                helper.setGone(R.id.tv_comfirm, true);
                break;
            case 8:
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.tv_service, true);
                helper.setGone(R.id.tv_cancel, true);

                break;
            case 9:
                break;
        }
    }

    /**
     * Reuses the nested adapter and layout manager held by the inner RecyclerView, and creates
     * them only on the first bind of that view.
     */
    private void setProductData(RecyclerView productList, ConfirmOrderResult item) {
        OrderProductListAdapter adapter = null;
        if (productList.getAdapter() == null) {
            adapter = new OrderProductListAdapter(R.layout.order_product_item, mContext);
            productList.setAdapter(adapter);
        } else {
            adapter = (OrderProductListAdapter) productList.getAdapter();
        }

        // Swaps in this order's items, so a recycled row drops the products of the order it showed
        // before.
        adapter.replaceData(item.getOrderItems());
        if (productList.getLayoutManager() == null) {
            productList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,
                    false));
        }

        // A new listener replaces the previous one on every bind. The position indexes the nested
        // adapter's own data, so the bean passed on is the product that was tapped.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnListItemClickListener != null) {
                    mOnListItemClickListener.onItemClick((ConfirmOrderResult.OrderItemsBean)
                            adapter.getData().get(position));
                }
            }
        });
    }

    /**
     * Empties the backing list and redraws; the empty view set below then shows.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * hasOrder true shows the stroll link with the longer prompt; false hides the link and shows
     * the short text.
     */
    public void setEmptyView(boolean hasOrder) {

        View view = View.inflate(mContext, R.layout.item_empty1, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        View stroll = view.findViewById(R.id.tv_stroll);
        if (hasOrder) {
            stroll.setVisibility(View.VISIBLE);
            tvEmpty.setText("还没有订单信息，去逛逛吧");
        } else {
            stroll.setVisibility(View.GONE);
            tvEmpty.setText("还没有订单信息");
        }
        stroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity with the extra mCurPos set to 0.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos", 0);
                mContext.startActivity(intent);
            }
        });
        // Hands the view to the base adapter's View overload, which shows it while the data list
        // is empty.
        setEmptyView(view);
    }

    /**
     * Stays null until set, and every product click checks it before calling.
     */
    private onListItemClickListener mOnListItemClickListener;

    public void setOnListItemClickListener(onListItemClickListener listener) {
        mOnListItemClickListener = listener;
    }

    /**
     * Callback receiving the single product bean behind a tapped nested row.
     */
    public interface onListItemClickListener {
        void onItemClick(ConfirmOrderResult.OrderItemsBean orderBean);
    }
}
