/*
 * Binds the home screen's order cards, showing the same order data as the order list plus a
 * selection mark and a detail button. Each card shows order number, time, status, supplier and
 * customer from the first detail row, and a non-scrolling nested list of detail rows drawn by
 * PGDDOrderGoodsAdapter. The check image follows each item's isCheck flag, so a host that toggles
 * selection must change the flag and refresh the row. Service, confirm and check-detail taps go
 * through the base adapter's child-click callback. The static setDDItemData fills caller-supplied
 * views from a DDOrderListResultBean without using adapter state.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;

public class PGDDOrderHomeAdapter extends BaseQuickAdapter<DDOrderListPGResultBean.DataBean, BaseViewHolder> {

    private onListItemClickListener mOnListItemClickListener;


    /**
     * Puts the context into the base adapter's mContext, which is used by the nested list setup,
     * the empty view and the MainActivity launch.
     */
    public PGDDOrderHomeAdapter(int layoutResId, Context mContext){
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
        TextView tvProductName =helper.getView(R.id.tv_product_name);
        TextView tvGrade=helper.getView(R.id.tv_grade);
        TextView tvLotNo=helper.getView(R.id.tv_lotNo);
        TextView tvUnitPrice=helper.getView(R.id.tv_product_unitPrice);
        TextView tvTotalCount=helper.getView(R.id.tv_total_count);
        TextView tvTotalPrice=helper.getView(R.id.tv_total_price);
        TextView tvService=helper.getView(R.id.tv_service);
        TextView tvConfirm=helper.getView(R.id.tv_confirm);

        ImageView ivItemCheck=helper.getView(R.id.iv_item_check);

        // All three buttons are registered as child-click views; the host tells them apart by view
        // id in its OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_service);
        helper.addOnClickListener(R.id.tv_confirm);

        helper.addOnClickListener(R.id.tv_check_detail);

        // The mark is made visible on every bind, and its image switches between the selected and
        // unselected drawables based on item.isCheck(), so selection state lives in the data item
        // rather than in the view.
        ivItemCheck.setVisibility(View.VISIBLE);
        if (item.isCheck()){
            ivItemCheck.setImageResource(R.drawable.compare_select);
        }else {
            ivItemCheck.setImageResource(R.drawable.compare_unselect);
        }

        tvDate.setText(StringUtils.null2Length0(item.getCreateTime()));
        tvOrderId.setText(StringUtils.null2Length0(item.getOutboundOrderNo()));


        // A pending customer confirmation (0) comes first. Otherwise receiver status 0 or 1 picks
        // awaiting sign-off or signed; for example, confirm status null with receiver status null
        // falls through to confirmed.
        if (item.getCustomerConfirmStatus()!=null&&item.getCustomerConfirmStatus()==0){
            tvOrderStatus.setText("待确认");
        }else if (item.getReceiverStatus()!=null&&item.getReceiverStatus()==0){
            tvOrderStatus.setText("待签收");
        }else if (item.getReceiverStatus()!=null&&item.getReceiverStatus()==1){
            tvOrderStatus.setText("已签收");
        }else {
            tvOrderStatus.setText("已确认");
        }

        // Supplier and customer names come only from the first detail row; each section is hidden
        // when details are absent or the name is empty.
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

        // Hands nested-list touches to the outer row view so taps over the goods lines still act
        // on the whole card.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });



        // The nested list cannot scroll vertically, so vertical drags are left to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new goods adapter is made per bind with this order's showPrice. Details are loaded
        // only when present; otherwise the nested list stays empty.
        PGDDOrderGoodsAdapter adapter = new PGDDOrderGoodsAdapter(R.layout.pg_dd_order_goods_item,mContext,item.getShowPrice());
        recyclerView.setAdapter(adapter);
        if (item.getDetails()!=null&&item.getDetails().size()>0) {
            adapter.replaceData(item.getDetails());
        }
    }
    /**
     * Writes a DDOrderListResultBean into the views the caller passes in. It is static and reads
     * no adapter fields, so any screen holding those views can call it.
     */
    public static void setDDItemData(DDOrderListResultBean item,
                                     TextView tvOrderCode,TextView tvOrderStatus,TextView tvAppointmentTime,
                                     TextView tvProductName,TextView tvQualityLevel,TextView tvUnitPrice,
                                     TextView tvSellerAmount,TextView tvOrderMoney,TextView tvExtra,
                                     TextView tvLotNo) {
        tvOrderCode.setText(StringUtils.null2Length0(item.getOrderManagerCode()));
        // purchaserIsConfirm is compared as a string: "0" means awaiting confirmation, "1"
        // awaiting receipt and "2" received. Null or any other value also shows received, so an
        // unknown code looks the same as "2".
        if (item.getPurchaserIsConfirm()!=null&&item.getPurchaserIsConfirm().equals("2")){
            tvOrderStatus.setText("码单已收货");
        }else if (item.getPurchaserIsConfirm()!=null&&item.getPurchaserIsConfirm().equals("1")){
            tvOrderStatus.setText("码单待收货");
        }else if (item.getPurchaserIsConfirm()!=null&&item.getPurchaserIsConfirm().equals("0")){
            tvOrderStatus.setText("码单待确认");
        }else {
            tvOrderStatus.setText("码单已收货");
        }
        // Missing text fields become empty strings, which replaces whatever these views showed
        // before.
        tvAppointmentTime.setText(StringUtils.null2Length0(item.getAppointmentTime()));
        tvProductName.setText(StringUtils.null2Length0(item.getProductName()));
        tvQualityLevel.setText(StringUtils.null2Length0(item.getQualityLevel()));
        tvLotNo.setText(StringUtils.null2Length0(item.getLotNo()));
        //数量
        tvSellerAmount.setText(StringUtils.null2Length0(item.getSellerAmount())+"米");
        //单价
        tvUnitPrice.setText(StringUtils.null2Length0(item.getUnitPrice())+"元/米");
        //合计
        tvOrderMoney.setText(StringUtils.null2Length0(item.getOrderMoney()+"元"));

    }
    /**
     * Empties the backing list and redraws, after which the empty view appears if one was set.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the placeholder. isHome true shows the browse button and the longer prompt; false
     * hides the button and shows only the short message.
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
                // Returns to MainActivity with mCurPos 0.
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
        void onItemClick(ConfirmOrderResult.OrderItemsBean purchaseOrderListCanBean);
    }
}
