/*
 * Shows delivery-order rows like the plain order list, with a selection check icon and a
 * check-detail button added. Selection state lives in each bean's isCheck flag, and convert only
 * draws the matching drawable. Whoever toggles the flag must therefore notify the adapter before
 * the icon changes. The service, confirm and check-detail buttons are child clicks sent to the
 * base adapter's child-click listener. setDDItemData fills the text fields, and setEmptyView
 * offers a way back to MainActivity.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;

public class DDOrderHomeAdapter extends BaseQuickAdapter<DDOrderListResultBean, BaseViewHolder> {
    private onListItemClickListener mOnListItemClickListener;

    /**
     * Fills the base-class mContext here so setEmptyView can inflate before any row is bound.
     */
    public DDOrderHomeAdapter(int layoutResId, Context context) {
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
        TextView tvProductName = helper.getView(R.id.tv_product_name);
        TextView tvGrade = helper.getView(R.id.tv_grade);

        TextView tvLotNo = helper.getView(R.id.tv_lotNo);

        TextView tvProductUnitPrice = helper.getView(R.id.tv_product_unitPrice);
        TextView tvProductCount = helper.getView(R.id.tv_total_count);
        TextView tvProductTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvService = helper.getView(R.id.tv_service);
        TextView tvConfirm = helper.getView(R.id.tv_confirm);
        ImageView item_check = helper.getView(R.id.iv_item_check);

        helper.addOnClickListener(R.id.tv_service);
        helper.addOnClickListener(R.id.tv_confirm);
        // Adds tv_check_detail to the two buttons the plain order list registers. A child-click
        // handler must tell all three apart by view id.
        helper.addOnClickListener(R.id.tv_check_detail);

        // Set visible on every bind, since every row in this list is selectable.
        item_check.setVisibility(View.VISIBLE);

        // Picks the drawable from isCheck on each bind, so a recycled row always reflects its own
        // bean's selection rather than the previous one's.
        if (curItem.isCheck()) {
            item_check.setImageResource(R.drawable.compare_select);
        } else {
            item_check.setImageResource(R.drawable.compare_unselect);
        }

        // The supplier row shows only for a non-empty name. The GONE branch clears anything left
        // over from a recycled row.
        if (curItem.getSupplierName() != null && !TextUtils.isEmpty(curItem.getSupplierName())) {
            llItemSupplierName.setVisibility(View.VISIBLE);
            tvSupplier.setText(StringUtils.null2Length0(curItem.getSupplierName()));
        } else {
            //隐藏出售方
            llItemSupplierName.setVisibility(View.GONE);
        }


        // The purchaser row follows the same rule: it shows only for a non-empty name and is
        // hidden otherwise.
        if (curItem.getPurchaserName() != null && !TextUtils.isEmpty(curItem.getPurchaserName())) {
            llItemPurchaseName.setVisibility(View.VISIBLE);
            tvPurchaserName.setText(StringUtils.null2Length0(curItem.getPurchaserName()));
        } else {
            //隐藏购买方
            llItemPurchaseName.setVisibility(View.GONE);
        }

        // Text fields are filled by the static helper below. Visibility of the name rows was
        // already settled above, so the order of these steps does not matter.
        setDDItemData(curItem, tvOrdetId, tvOrderState, tvAppointmentDate, tvProductName, tvGrade, tvProductUnitPrice, tvProductCount, tvProductTotalPrice, tvConfirm, tvLotNo);
        // The unit-price and total rows collapse together when the bean says prices are hidden.
        if (curItem.isShowPrice()) {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_total_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_total_price).setVisibility(View.GONE);
        }
    }

    /**
     * Sets text only, never visibility. Because it is static, any screen holding the same views
     * can call it with a bean.
     */
    public static void setDDItemData(DDOrderListResultBean data, TextView tvOrdetId, TextView tvOrderState,
                                     TextView tvAppointmentDate, TextView tvProductName,
                                     TextView tvGrade, TextView tvProductUnitPrice, TextView tvProductCount,
                                     TextView tvProductTotalPrice,

                                     TextView tvConfirm, TextView tvLotNo) {
        tvOrdetId.setText(StringUtils.null2Length0(data.getOrderManagerCode()));
        // Maps purchaserIsConfirm to a label: "2" means received, "1" awaiting receipt, and "0"
        // awaiting confirmation. Null or any other value shows the received label, the same as
        // "2".
        if (data.getPurchaserIsConfirm() != null && data.getPurchaserIsConfirm().equals("2")) {
            tvOrderState.setText("码单已收货");
        } else if (data.getPurchaserIsConfirm() != null && data.getPurchaserIsConfirm().equals("1")) {
            tvOrderState.setText("码单待收货");
        } else if (data.getPurchaserIsConfirm() != null && data.getPurchaserIsConfirm().equals("0")) {
            tvOrderState.setText("码单待确认");
        } else {
            tvOrderState.setText("码单已收货");
        }

        tvAppointmentDate.setText(StringUtils.null2Length0(data.getAppointmentTime()));
        tvProductName.setText(StringUtils.null2Length0(data.getProductName()));
        tvGrade.setText(StringUtils.null2Length0(data.getQualityLevel()));
        tvLotNo.setText(StringUtils.null2Length0(data.getLotNo()));
        // Adds units, so sellerAmount "120" shows as 120米 and unitPrice "8.5" as 8.5元/米. A null
        // value shows only the unit.
        tvProductCount.setText(StringUtils.null2Length0(data.getSellerAmount()) + "米");
        tvProductUnitPrice.setText(StringUtils.null2Length0(data.getUnitPrice()) + "元/米");
        // The money is joined with 元 first, so null2Length0 always receives a non-null string, and
        // a null amount prints as null元.
        tvProductTotalPrice.setText(StringUtils.null2Length0((data.getOrderMoney() + "元")));

    }

    /**
     * Clears the backing list and redraws everything, so a configured empty view appears.
     */
    public void clear() {
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * pIsSee chooses the longer hint with the stroll button, or the short hint with the button
     * gone. A GONE button receives no taps even though its handler is set.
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

        tvStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity with mCurPos 0 as an extra.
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

    public interface onListItemClickListener {
        void onItemClick(ConfirmOrderResult.OrderItemsBean data);
    }
}
