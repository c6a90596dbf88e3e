/*
 * Binds each payment request of a cash detail to an application card. The card shows a numbered
 * heading, a coloured approval status, formatted amounts and apply time, and the payee bank
 * account. A cancel row appears only for the not-yet-submitted status ("0"). Clicks on the cancel
 * button go to the base adapter's child-click listener.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.GetCashDetailResult;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;

/**
 * 申请消息
 */
public class MarketOrderApplyMsgItemAdapter extends BaseQuickAdapter<GetCashDetailResult.PaymentRequestListBean, BaseViewHolder> {

    /**
     * Assigns the inherited mContext, which setEmptyView() uses to inflate its placeholder.
     */
    public MarketOrderApplyMsgItemAdapter(@LayoutRes int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCashDetailResult.PaymentRequestListBean item) {
        // setGone(id, false) makes the view GONE. Resetting the cancel row first keeps a recycled
        // holder from keeping it visible from an earlier item.
        holder.setGone(R.id.ll_cash_detail_cancel, false);
        // Headings count from 1: the item at adapter position 0 shows "申请信息1".
        holder.setText(R.id.tv_apply_msg, "申请信息" + (holder.getBindingAdapterPosition() + 1));
        if (item.getApproveStatus() != null) {
            // Only status "0" turns the cancel row back on. An unknown code blanks the status
            // text. A null status leaves the status view as last bound.
            switch (item.getApproveStatus()) {
                //-1审批失败  0未送审 1审批中 2已同意 3已拒绝
                case "-1":
                    holder.setText(R.id.tv_approveStatus, "审批失败");
                    holder.setTextColor(R.id.tv_approveStatus, ColorUtils.getColor(R.color.color_A9A9A9));
                    break;
                case "0":
                    holder.setText(R.id.tv_approveStatus, "未送审");
                    holder.setTextColor(R.id.tv_approveStatus, ColorUtils.getColor(R.color.color_FF0036));
                    holder.setGone(R.id.ll_cash_detail_cancel, true);
                    break;
                case "1":
                    holder.setText(R.id.tv_approveStatus, "审批中");
                    holder.setTextColor(R.id.tv_approveStatus, ColorUtils.getColor(R.color.color_FF0036));
                    break;
                case "2":
                    holder.setText(R.id.tv_approveStatus, "已同意");
                    holder.setTextColor(R.id.tv_approveStatus, ColorUtils.getColor(R.color.color_3ACC2D));
                    break;
                case "3":
                    holder.setText(R.id.tv_approveStatus, "已拒绝");
                    holder.setTextColor(R.id.tv_approveStatus, ColorUtils.getColor(R.color.color_A9A9A9));
                    break;
                default:
                    holder.setGone(R.id.ll_cash_detail_cancel, false);
                    holder.setText(R.id.tv_approveStatus, "");
                    break;
            }
        }
        // Each amount passes through Utils.strAddComma, then a null result becomes "", then "元" is
        // appended, so a missing amount still shows "元".
        holder.setText(R.id.tv_requestAmount, StringUtils.null2Length0(Utils.strAddComma(item.getRequestAmount())) + "元");
        holder.setText(R.id.tv_payAmount, StringUtils.null2Length0(Utils.strAddComma(item.getPayAmount())) + "元");
        // The raw apply time is formatted to minute precision, such as "yyyy-MM-dd HH:mm"; a null
        // result shows blank.
        holder.setText(R.id.tv_applyTime, StringUtils.null2Length0(TimeUtils.formatTimetoDate(item.getApplyTime(), "yyyy-MM-dd HH:mm")));
        holder.setText(R.id.tv_appliedAmount, StringUtils.null2Length0(Utils.strAddComma(item.getAppliedAmount())) + "元");
        holder.setText(R.id.tv_paidAmount, StringUtils.null2Length0(Utils.strAddComma(item.getPaidAmount())) + "元");
        holder.setText(R.id.tv_bankName, StringUtils.null2Length0(item.getBankName()));
        holder.setText(R.id.tv_branchName, StringUtils.null2Length0(item.getBranchName()));
        holder.setText(R.id.tv_cardNumber, StringUtils.null2Length0(item.getCardNumber()));
        holder.setText(R.id.tv_accountName, StringUtils.null2Length0(item.getAccountName()));
        // Registered on every bind; the click handler must check the item's status itself, because
        // the button may sit in a hidden row.
        holder.addOnClickListener(R.id.tv_cash_detail_cancel);
    }

    /**
     * 清空Adapter数据
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空View
     */
    public void setEmptyView(int imageId,String str) {
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(str);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }
}
