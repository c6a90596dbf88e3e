/*
 * Shows delivery-order rows for DDOrderListResultBean items. convert looks up the row views and
 * shows or hides the supplier and purchaser rows. It then passes the text fields to the static
 * setDDItemData and finally toggles the price rows. The service and confirm buttons are registered
 * as child clicks, so their taps reach the base adapter's child-click listener. setEmptyView
 * builds a placeholder whose button can lead back to MainActivity.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;

public class DDOrderAdapter extends BaseQuickAdapter<DDOrderListResultBean, BaseViewHolder> {
    private onListItemClickListener mOnListItemClickListener;

    /**
     * setEmptyView inflates with mContext, so the base-class field is filled here, before any row
     * is bound.
     */
    public DDOrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DDOrderListResultBean curItem) {

        TextView tvOrdetId = helper.getView(R.id.tv_order_id);
        TextView tvOrderState = helper.getView(R.id.order_status);
        TextView tvPurchaserName = helper.getView(R.id.tv_purchaserName);
        LinearLayout llItemPurchaseName = helper.getView(R.id.ll_item_purchaserName);
        TextView tvSupplier = helper.getView(R.id.tv_supplierName);
        LinearLayout llItemSupplierName = helper.getView(R.id.ll_item_supplier);
        TextView tvAppointmentDate = helper.getView(R.id.tv_date);
        TextView tvProductName = helper.getView(R.id.tv_name);
        TextView tvGrade = helper.getView(R.id.tv_grade);

        TextView tvLotNo = helper.getView(R.id.tv_lotNo);

        TextView tvProductUnitPrice = helper.getView(R.id.tv_product_unitPrice);
        TextView tvProductCount = helper.getView(R.id.tv_total_count);
        TextView tvProductTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvService = helper.getView(R.id.tv_service);
        TextView tvConfirm = helper.getView(R.id.tv_confirm);

        // Child clicks are keyed by view id. A listener set through the base adapter's
        // setOnItemChildClickListener must check which of the two ids was tapped.
        helper.addOnClickListener(R.id.tv_service);
        helper.addOnClickListener(R.id.tv_confirm);

        // The name row shows only for a non-null, non-empty name. The GONE branch matters because
        // a recycled row could otherwise keep an earlier order's name.
        if (curItem.getSupplierName() != null && !TextUtils.isEmpty(curItem.getSupplierName())) {
            llItemSupplierName.setVisibility(View.VISIBLE);
            tvSupplier.setText(StringUtils.null2Length0(curItem.getSupplierName()));
        } else {
            //隐藏出售方
            llItemSupplierName.setVisibility(View.GONE);
        }


        if (curItem.getPurchaserName() != null && !TextUtils.isEmpty(curItem.getPurchaserName())) {
            llItemPurchaseName.setVisibility(View.VISIBLE);
            tvPurchaserName.setText(StringUtils.null2Length0(curItem.getPurchaserName()));
        } else {
            //隐藏购买方
            llItemPurchaseName.setVisibility(View.GONE);
        }

        setDDItemData(curItem, tvOrdetId, tvOrderState, tvAppointmentDate, tvProductName,
                tvGrade, tvProductUnitPrice, tvProductCount, tvProductTotalPrice,
                tvConfirm,tvLotNo);
        // isShowPrice drives the unit-price row and the total row together. When it is false, both
        // collapse to GONE and take no space.
        if (curItem.isShowPrice()) {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_total_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_total_price).setVisibility(View.GONE);
        }
    }

    /**
     * Public and static so any screen can fill the same kind of views from a bean. It only sets
     * text and leaves visibility to the caller.
     */
    public static void setDDItemData(DDOrderListResultBean data, TextView tvOrdetId, TextView tvOrderState,
                                     TextView tvAppointmentDate, TextView tvProductName,
                                     TextView tvGrade, TextView tvProductUnitPrice, TextView tvProductCount,
                                     TextView tvProductTotalPrice,

                                     TextView tvConfirm,TextView tvLotNo) {
        tvOrdetId.setText(StringUtils.null2Length0(data.getOrderManagerCode()));
        // Maps purchaserIsConfirm to a status label: "2" means received, "1" awaiting receipt, and
        // "0" awaiting confirmation. Null or any other value falls through to the same received
        // label as "2".
        if(data.getPurchaserIsConfirm()!=null && data.getPurchaserIsConfirm().equals("2")){
            tvOrderState.setText("码单已收货");
        } else if(data.getPurchaserIsConfirm()!=null && data.getPurchaserIsConfirm().equals("1")){
            tvOrderState.setText("码单待收货");
        }else if(data.getPurchaserIsConfirm()!=null && data.getPurchaserIsConfirm().equals("0")){
            tvOrderState.setText("码单待确认");
        }else{
            tvOrderState.setText("码单已收货");
        }

        tvAppointmentDate.setText(StringUtils.null2Length0(data.getAppointmentTime()));
        tvProductName.setText(StringUtils.null2Length0(data.getProductName()));
        tvGrade.setText(StringUtils.null2Length0(data.getQualityLevel()));
        tvLotNo.setText(StringUtils.null2Length0(data.getLotNo()));
        // Appends meter and yuan-per-meter units. For example, sellerAmount "120" and unitPrice
        // "8.5" show as 120米 and 8.5元/米, and a null value shows only the unit.
        tvProductCount.setText(StringUtils.null2Length0(data.getSellerAmount()) + "米");
        tvProductUnitPrice.setText(StringUtils.null2Length0(data.getUnitPrice()) + "元/米");
        // The concatenation runs before the null check, so a null orderMoney appears as null元
        // rather than as an empty string.
        tvProductTotalPrice.setText(StringUtils.null2Length0((data.getOrderMoney()+"元")));
    }

    /**
     * Empties the backing list and redraws everything, which lets a configured empty view appear.
     */
    public void clear() {
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * pIsSee selects the longer hint with a visible stroll button, or the short hint with the
     * button gone.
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

        // The handler is attached in both cases, but a GONE view receives no taps.
        tvStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with mCurPos set to 0. How position 0 is used is decided in
                // MainActivity.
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
