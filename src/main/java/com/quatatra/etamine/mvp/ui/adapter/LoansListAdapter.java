/*
 * Binds loan records: the batch number, a loan-date and an expiry line whose wording depends on
 * loan status, and the receivable amount passed through StringUtil.changeF2Y.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecord;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.StringUtil;

public class LoansListAdapter extends BaseQuickAdapter<QueryLoanRecord, BaseViewHolder> {
    public LoansListAdapter() {
        super(R.layout.adapter_loans_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryLoanRecord item) {
        helper.setText(R.id.tv_no, item.applyBatchNo);
        String loanDate = item.loanDate;
        // Keeps only the text before the first space, dropping any time part. A null loanDate
        // makes contains throw; the exception is logged and loanDate stays null.
        try {
            if (loanDate.contains(" ")) {
                loanDate = loanDate.split(" ")[0];
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        // Status 1 uses the loans_date_s and loans_expire_s strings, and status 2 uses their pre_
        // counterparts. Any other status leaves both date views unchanged.
        if (item.loanStatus == 1) {//提醒已放款
            helper.setText(R.id.tv_loans_date, mContext.getString(R.string.loans_date_s, loanDate));
            helper.setText(R.id.tv_expire_date, mContext.getString(R.string.loans_expire_s, item.loanDate));
        } else if (item.loanStatus == 2) {//提醒未放款的
            helper.setText(R.id.tv_loans_date, mContext.getString(R.string.pre_loans_date_s, loanDate));
            helper.setText(R.id.tv_expire_date, mContext.getString(R.string.pre_loans_expire_s, item.loanDate));
        }
        helper.setText(R.id.tv_total, StringUtil.changeF2Y(item.receivableAmount));
    }
}
