/*
 * Shows bank card confirmation entries as rows. Each row shows the account holder name, the card
 * code, and the bank name joined to its subbranch. It also offers a reset and an icon-and-message
 * empty view.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;

public class HomeAddressAdapter extends BaseQuickAdapter<HomeMsgResult.bankCardConfirmDTOListBean, BaseViewHolder> {
    private Context context;

    public HomeAddressAdapter(Context context) {
        super(R.layout.item_home_address);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, HomeMsgResult.bankCardConfirmDTOListBean item) {
        // null2Length0 turns a null into an empty string, so each text view is always written.
        // This overwrites text left from a recycled row.
        helper.setText(R.id.item_shipmentsArea, StringUtils.null2Length0(item.getAccountHolderName()));
        helper.setText(R.id.item_shipmentsAddress, StringUtils.null2Length0(item.getBankCardCode()));
        // There is no separator between the two parts. A bank "A" with a null subbranch shows just
        // "A".
        helper.setText(R.id.item_bank, StringUtils.null2Length0(item.getBankName())+ StringUtils.null2Length0(item.getBankSubbranch()));

    }


    /**
     * Clears the adapter's backing list and refreshes all rows.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空
     */
    public void setEmptyView(int icon, String msg) {

        // Inflates item_empty, which has no button, fills its message and icon, and registers it
        // through the base adapter's overload.
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        tv_empty.setText(msg);
        iv_empty.setImageResource(icon);
        setEmptyView(view);
    }

}
