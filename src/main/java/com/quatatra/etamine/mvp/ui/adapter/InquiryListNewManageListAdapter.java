/*
 * Binds each InquiryListNewResult into a list row: inquiry number, expected price, product name,
 * creation and delivery dates, quantity, specification, total and a tax badge, with a fixed
 * placeholder image. The error and confirm buttons are registered as child clicks, so their taps
 * reach the adapter's item-child click listener. Those buttons are shown only for customer status
 * 1. setEmptyView builds the view the list shows when it has no data.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;

import java.text.SimpleDateFormat;

public class InquiryListNewManageListAdapter extends BaseQuickAdapter<InquiryListNewResult, BaseViewHolder> {

    private Typeface mTypeface;

    public InquiryListNewManageListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
        mTypeface = Utils.readFont(mContext, "impact.ttf");
    }

    @Override
    protected void convert(BaseViewHolder holder, InquiryListNewResult inquiryListNewResult) {
        // All binding is delegated to setOldItemData.
        setOldItemData(holder, inquiryListNewResult);
    }

    private void setOldItemData(BaseViewHolder holder, InquiryListNewResult inquiryListNewResult) {

        holder.setText(R.id.tv_order_id, StringUtils.null2Length0(inquiryListNewResult.getInquiryNo()));
        // The expected price is converted to a string with String.valueOf before OrderUtils
        // formats it.
        holder.setText(R.id.tv_price,OrderUtils.getMoneyStrAddUnit(String.valueOf(inquiryListNewResult.getExpectPrice()),12));
        holder.setText(R.id.product_name, StringUtils.null2Length0(inquiryListNewResult.getProductName()));

        // The creation date uses slashes and the delivery date uses dashes. Both formatters are
        // created anew on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        holder.setText(R.id.tv_date, "询单创建日期： " + TimeUtils.formatDate(inquiryListNewResult.getCreateTime(), sdf));
        holder.setText(R.id.tv_item_quote_list_time, TimeUtils.formatDate(inquiryListNewResult.getDeliveryTime(), sdf1));
        // The quantity appears twice: as "x 3" in the count field, and as the number plus unit in
        // tv_reduce_price, so quantity 3 with unit "kg" gives "3kg".
        holder.setText(R.id.tv_count, "x " + inquiryListNewResult.getDemandQty());
        ((TextView) holder.getView(R.id.specification)).setText(String.valueOf(inquiryListNewResult.getSpecification()));
        ((TextView) holder.getView(R.id.tv_reduce_price)).setText(inquiryListNewResult.getDemandQty()+StringUtils.null2Length0(inquiryListNewResult.getUnit()));
        ((TextView) holder.getView(R.id.tv_total_price)).setText(OrderUtils.getMoneyStrAddUnit(String.valueOf(inquiryListNewResult.getTotalMoney()),12));
        // The tax badge is shown only for the string "1"; null or any other value hides it.
        if (inquiryListNewResult.getIsTax() != null && "1".equals(inquiryListNewResult.getIsTax())) {
            holder.setGone(R.id.iv_isTax,true);
        } else {
            holder.setGone(R.id.iv_isTax,false);
        }
        // Registering these ids routes their taps, with this row's position, to the adapter's
        // OnItemChildClickListener.
        holder.addOnClickListener(R.id.tv_inquiry_error);
        holder.addOnClickListener(R.id.tv_inquiry_confirm);

        holder.setImageDrawable(R.id.iv_product_img,mContext.getResources().getDrawable(R.drawable.inquiry_item_list));

        //客户确认状态为 1 时显示操作按钮
        if(inquiryListNewResult.getCustomerStatus() == 1){
            holder.setGone(R.id.tv_inquiry_error,true);
            holder.setGone(R.id.tv_inquiry_confirm,true);
        }else {
            holder.setGone(R.id.tv_inquiry_error,false);
            holder.setGone(R.id.tv_inquiry_confirm,false);
        }
        TextView orderStatusText = holder.getView(R.id.order_status);
        // The status name and its red color are applied only when a name is present.
        if(inquiryListNewResult.getCustomerStatusName() != null){
            orderStatusText.setText(inquiryListNewResult.getCustomerStatusName());
            orderStatusText.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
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
     * 显示"空"
     */
    public void setEmptyView(boolean canStroll) {
        // Inflates the empty-state layout. With canStroll, the browse link is shown and the
        // message invites browsing; otherwise only the plain message shows. The link opens
        // MainActivity with mCurPos 0. Handing the view to the base setEmptyView lets the base
        // adapter display it while the data list is empty.
        View view = View.inflate(mContext, R.layout.item_empty1, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        View tv_stroll = view.findViewById(R.id.tv_stroll);

        if (canStroll) {
            tv_stroll.setVisibility(View.VISIBLE);
            tv_empty.setText("还没有询单信息，去逛逛吧");
        } else {
            tv_stroll.setVisibility(View.GONE);
            tv_empty.setText("还没有询单信息");
        }

        tv_stroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos", 0);
                mContext.startActivity(intent);
            }
        });

        setEmptyView(view);
    }
}
