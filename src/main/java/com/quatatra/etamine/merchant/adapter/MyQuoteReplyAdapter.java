/*
 * Shows the bargaining thread of a quote, one message per row. Rows with sender type "1" show the
 * bargain block with the requested price. Rows with type "2" show the reply block with the
 * supplier price. Every row first hides all three blocks and then reveals only the one that
 * applies. A wait-for-reply marker appears only on the last row, and only when that row is type
 * "1".
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;

public class MyQuoteReplyAdapter extends BaseQuickAdapter<MyQuoteManageResult.BargainInfoListBean, BaseViewHolder> {

    /**
     * The adapter's own context field, which setEmptyView uses to inflate the empty layout.
     */
    private Context context;

    public MyQuoteReplyAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, MyQuoteManageResult.BargainInfoListBean item) {
        // Every block is hidden first so that a recycled row keeps no earlier state. A row with a
        // null or unknown type then shows nothing.
        holder.setGone(R.id.ll_type_item1, false);
        holder.setGone(R.id.ll_type_item2, false);
        holder.setGone(R.id.ll_wait_for_reply, false);

        if (item.getFromType() != null) {
            if (item.getFromType().equals("1")) {
                holder.setGone(R.id.ll_type_item1, true);
                // The price joins the requested price and the unit, so "20" with "kg" gives "20
                // 元/kg". Null parts become empty strings.
                holder.setText(R.id.tv_bargain_unitPrice, StringUtils.null2Length0(item.getRfqPrice()) + " 元/" + StringUtils.null2Length0(item.getUnitCode()));
                holder.setText(R.id.tv_bargain_person, StringUtils.null2Length0(item.getFromName()));
                holder.setText(R.id.tv_bargain_remark, StringUtils.null2Length0(item.getRemark()));
            }
        }

        if (item.getFromType() != null) {
            if (item.getFromType().equals("2")) {
                holder.setGone(R.id.ll_type_item2, true);
                // Same format as the bargain block, but using the supplier's price.
                holder.setText(R.id.tv_reply_unitPrice, StringUtils.null2Length0(item.getSupplierPrice()) + " 元/" + StringUtils.null2Length0(item.getUnitCode()));
                holder.setText(R.id.tv_reply_person, StringUtils.null2Length0(item.getFromName()));
                holder.setText(R.id.tv_reply_remark, StringUtils.null2Length0(item.getRemark()));
            }
        }
        // The marker appears only when this row's layout position is the last position counted by
        // getItemCount and the row's sender type is "1".
        if (getItemCount() - 1 == holder.getLayoutPosition() && item.getFromType() != null && item.getFromType().equals("1")) {
            holder.setGone(R.id.ll_wait_for_reply, true);
        }

    }


    /**
     * Empties the backing list in place and then redraws the whole list.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_quote_empty, which has a second text line for the extra comment, then fills
     * the icon and both texts.
     */
    public void setEmptyView(int resId, String emptyText, String emptyComment) {
        View emptyView = View.inflate(context, R.layout.item_quote_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        TextView tvCommentEmpty = emptyView.findViewById(R.id.tv_empty_comment);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);

        tvEmpty.setText(emptyText);
        tvCommentEmpty.setText(emptyComment);
        ivEmpty.setImageResource(resId);
        setEmptyView(emptyView);
    }


}
