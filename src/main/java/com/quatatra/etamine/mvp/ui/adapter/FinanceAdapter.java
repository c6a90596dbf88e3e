/*
 * Binds credit account rows, choosing between an active card and an inactive card by the account's
 * status string. Status "4" shows the active card with the total and available credit, the current
 * time and the shared repayment amount. Any other status shows the inactive card with the credit
 * amount and an activation label that depends on the status. Three views are registered as
 * child-click targets for the host's listener. Amounts are formatted with StringUtil.changeF2Y.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CreditAccountListBean;
import com.quatatra.frame.util.StringUtil;

public class FinanceAdapter extends BaseQuickAdapter<CreditAccountListBean, BaseViewHolder> {
    /**
     * One value shared by every active row. setRepaymentAmount does not refresh the list, so rows
     * already on screen keep the old figure until they are bound again.
     */
    private long repaymentAmount;

    public FinanceAdapter() {
        super(R.layout.adapter_finance_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditAccountListBean item) {
        helper.addOnClickListener(R.id.tv_audit);
        helper.addOnClickListener(R.id.tv_go_activation);
        helper.addOnClickListener(R.id.ll_use_ing_btm);
        // equals is called on the channel number and on the status below, so both must be
        // non-null. Channel "10007" shows a string resource, and any other channel shows its raw
        // number.
        if (item.getCreditChannelNumber().equals("10007")) {
            helper.setText(R.id.tv_name, mContext.getString(R.string.yin_qi_tong));
        } else {
            helper.setText(R.id.tv_name, item.getCreditChannelNumber());
        }
        if (item.getStatus().equals("4")) {
            helper.setImageResource(R.id.iv_level, R.drawable.icon_level_light);
            helper.setImageResource(R.id.iv_use, R.drawable.icon_use_ing);
            helper.setText(R.id.tv_audit, R.string.activation_success);
            helper.setGone(R.id.ll_use_ing, true);
            helper.setGone(R.id.ll_use_ing_btm, true);
            helper.setGone(R.id.ll_use_dont, false);
            helper.setText(R.id.tv_total_amount, StringUtil.changeF2Y(item.getCreditAmount()));
            // The date field shows the time of binding, not a value taken from the account.
            helper.setText(R.id.tv_date, TimeUtils.getNowString());
            helper.setText(R.id.tv_available_credit, StringUtil.changeF2Y(item.getCreditUsableAmount()));
            helper.setText(R.id.tv_amount_also, StringUtil.changeF2Y(repaymentAmount));
        } else {
            helper.setImageResource(R.id.iv_level, R.drawable.icon_level_gray);
            helper.setImageResource(R.id.iv_use, R.drawable.icon_use_not);
            // The activation button is shown by default in the inactive branch; status "3" then
            // hides it while the audit label shows the in-progress text.
            helper.setGone(R.id.tv_go_activation, true);
            if (item.getStatus().equals("3")) {
                helper.setText(R.id.tv_audit, R.string.activation_ing);
                helper.setGone(R.id.tv_go_activation, false);
            } else {
                helper.setText(R.id.tv_audit, R.string.activation_not);
                // Within the not-activated case, status "5" labels the button as a retry, and
                // every other status labels it as a first activation.
                if (item.getStatus().equals("5")) {
                    helper.setText(R.id.tv_go_activation, R.string.again_activation);
                } else {
                    helper.setText(R.id.tv_go_activation, R.string.go_activation);
                }
            }
            // Both branches set every section's visibility, so a recycled row never keeps the
            // other state's layout.
            helper.setGone(R.id.ll_use_dont, true);
            helper.setGone(R.id.ll_use_ing, false);
            helper.setGone(R.id.ll_use_ing_btm, false);
            helper.setText(R.id.tv_advance_credit, StringUtil.changeF2Y(item.getCreditAmount()));
        }

    }

    public void setRepaymentAmount(long repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }
}
