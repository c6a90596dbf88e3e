/*
 * Shows a list of plain strings, one per row, with the same clear and empty-view helpers as the
 * other adapters here.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    private Context context;

    public ReportAdapter(Context context, int reportItemLayout) {
        super(reportItemLayout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // A null entry is shown as an empty row text.
        helper.setText(R.id.item_report_text, StringUtils.null2Length0(item));

    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The tip text and icon resource are written into a freshly inflated empty layout each time.
     */
    public void setEmptyView(int iconRes, String tip) {
        View mView = View.inflate(context, R.layout.item_empty, null);
        TextView mTvTip = (TextView) mView.findViewById(R.id.tv_empty);
        ImageView mIvEmpty = (ImageView) mView.findViewById(R.id.iv_empty);
        mTvTip.setText(tip);
        mIvEmpty.setImageResource(iconRes);
        setEmptyView(mView);
    }

}
