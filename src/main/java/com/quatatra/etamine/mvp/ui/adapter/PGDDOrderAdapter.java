/*
 * Binds one card per outbound order: order number, creation time, a status label chosen from the
 * confirm and receiver codes, and supplier and customer names taken from the first detail row.
 * Below these, a nested list shows every detail row through PGDDOrderGoodsAdapter. Each bind
 * builds a fresh goods adapter and passes it the order's showPrice value, which decides whether
 * prices appear. Taps on the service and confirm buttons reach the host through the base adapter's
 * child-click callback. setEmptyView(boolean) supplies the placeholder shown when there are no
 * orders.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;

public class PGDDOrderAdapter extends BaseQuickAdapter<DDOrderListPGResultBean.DataBean, BaseViewHolder> {

    private onListItemClickListener mOnListItemClickListener;

    /**
     * Stores the context in the base adapter's mContext field, which convert uses for the nested
     * layout manager and goods adapter, and which setEmptyView uses to inflate the placeholder and
     * start MainActivity.
     */
    public PGDDOrderAdapter(int layoutResId, Context mContext){
        super(layoutResId);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DDOrderListPGResultBean.DataBean item) {

        TextView tvOrderId=helper.getView(R.id.tv_order_id);
        TextView tvOrderStatus=helper.getView(R.id.order_status);
        TextView tvPurchaserName=helper.getView(R.id.tv_purchaserName);
        LinearLayout llPurchaserName=helper.getView(R.id.ll_item_purchaserName);
        TextView tvSupplierName=helper.getView(R.id.tv_supplierName);
        LinearLayout llSupplier=helper.getView(R.id.ll_item_supplier);
        TextView tvDate=helper.getView(R.id.tv_date);
        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvGrade=helper.getView(R.id.tv_grade);
        TextView tvLotNo=helper.getView(R.id.tv_lotNo);
        TextView tvUnitPrice=helper.getView(R.id.tv_product_unitPrice);
        TextView tvTotalCount=helper.getView(R.id.tv_total_count);
        TextView tvTotalPrice=helper.getView(R.id.tv_total_price);
        TextView tvService=helper.getView(R.id.tv_service);
        TextView tvConfirm=helper.getView(R.id.tv_confirm);

        // Registering both buttons as child views sends their taps to the adapter's
        // OnItemChildClickListener with this row's position, separate from the whole-row click.
        helper.addOnClickListener(R.id.tv_service);
        helper.addOnClickListener(R.id.tv_confirm);

        // null2Length0 turns a missing value into an empty string, so a recycled row is
        // overwritten rather than keeping the previous order's text.
        tvDate.setText(StringUtils.null2Length0(item.getCreateTime()));
        tvOrderId.setText(StringUtils.null2Length0(item.getOutboundOrderNo()));

        // A pending customer confirmation (0) takes precedence over receipt state. For example,
        // confirm status 1 with receiver status 0 shows awaiting sign-off, while both codes null
        // ends in the confirmed label.
        if (item.getCustomerConfirmStatus()!=null&&item.getCustomerConfirmStatus()==0){
            tvOrderStatus.setText("待确认");
        }else if (item.getReceiverStatus()!=null&&item.getReceiverStatus()==0){
            tvOrderStatus.setText("待签收");
        }else if (item.getReceiverStatus()!=null&&item.getReceiverStatus()==1){
            tvOrderStatus.setText("已签收");
        }else {
            tvOrderStatus.setText("已确认");
        }

        // Supplier and customer come only from the first detail row. Each section is hidden when
        // there are no details or the name is empty, and visibility is set in both branches
        // because rows are recycled.
        if (item.getDetails()==null||item.getDetails().size()<=0||TextUtils.isEmpty(item.getDetails().get(0).getSupplierName())){
            llSupplier.setVisibility(View.GONE);
        }else {
            llSupplier.setVisibility(View.VISIBLE);
            tvSupplierName.setText(StringUtils.null2Length0(item.getDetails().get(0).getSupplierName()));
        }

        if (item.getDetails()==null||item.getDetails().size()<=0||TextUtils.isEmpty(item.getDetails().get(0).getCustomerName())) {
            llPurchaserName.setVisibility(View.GONE);
        }else {
            llPurchaserName.setVisibility(View.VISIBLE);
            tvPurchaserName.setText(StringUtils.null2Length0(item.getDetails().get(0).getCustomerName()));
        }
        RecyclerView recyclerView=helper.getView(R.id.recycler_view);

        // Forwards touches on the nested list to the outer row view and returns that view's
        // result. Taps over the goods rows therefore still press and click the whole card instead
        // of being consumed by the inner RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });



        // Turning off vertical scrolling stops the nested list from scrolling by itself, so drags
        // over it are left to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new goods adapter is created on every bind, so the nested rows match this order's
        // details and price flag. With null or empty details it keeps its initial empty data and
        // shows no rows.
        PGDDOrderGoodsAdapter adapter = new PGDDOrderGoodsAdapter(R.layout.pg_dd_order_goods_item,mContext,item.getShowPrice());
        recyclerView.setAdapter(adapter);
        if (item.getDetails()!=null&&item.getDetails().size()>0) {
            adapter.replaceData(item.getDetails());
        }
    }

    /**
     * Empties the backing list and redraws; once no items remain, any empty view set through
     * setEmptyView is shown.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the placeholder. With isHome true it shows the browse button and the longer prompt;
     * otherwise it hides the button and shows only the no-orders message. The click handler is
     * attached in both cases.
     */
    public void setEmptyView(boolean isHome){
        View emptyView = View.inflate(mContext,R.layout.item_empty1,null);
        TextView tvEmpty=(TextView)emptyView.findViewById(R.id.tv_empty);
        View tvStroll=emptyView.findViewById(R.id.tv_stroll);
        if (isHome){
            tvStroll.setVisibility(View.VISIBLE);
            tvEmpty.setText("还没有订单信息，去逛逛吧");
        }else {
            tvStroll.setVisibility(View.GONE);
            tvEmpty.setText("还没有订单信息");
        }

        tvStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity with mCurPos set to 0; the receiving activity decides what
                // that position selects.
                Intent intent=new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos",0);
                mContext.startActivity(intent);
            }
        });
        setEmptyView(emptyView);
    }

    public void setOnListItemClickListener(onListItemClickListener onListItemClickListener) {
        mOnListItemClickListener = onListItemClickListener;
    }

    public interface onListItemClickListener {
        void onItemClick(ConfirmOrderResult.OrderItemsBean orderItemsBean);
    }
}
