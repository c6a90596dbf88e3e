/*
 * Binds each enterprise visa record to a row layout, showing its name, a prefixed application date
 * and a colored audit-status label. The constructor's context is kept for color lookups and for
 * inflating the empty view. clear() and the empty-view overload let callers reset the list and
 * supply a placeholder with an optional action button.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;

/**
 * Describe：认证记录适配器
 */
public class AttestationRecordAdapter extends BaseQuickAdapter<EnterPriseVisaListResult, BaseViewHolder> {
    private Context context;

    public AttestationRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterPriseVisaListResult result) {
        //标题
        helper.setText(R.id.item_attestation_title, StringUtils.null2Length0(result.getName()));
//        申请时间
        helper.setText(R.id.item_attestation_time, "申请日期：" + StringUtils.null2Length0(result.getCreateTime()));
        //状态（0-待审核 1-审核成功 -1 -审核失败）
        if (result.getAuditStatus() != null) {
            // Status codes are compared as strings: "0" is pending (blue), "1" is approved (green)
            // and "-1" is failed (red); a null or any other value leaves the label's text and
            // color unchanged.
            if (result.getAuditStatus().equals("0")) {
                helper.setText(R.id.item_tv_status, "待审核");
                helper.setBackgroundColor(R.id.item_tv_status, context.getResources().getColor(R.color.color_0091FF));
            } else if (result.getAuditStatus().equals("1")) {
                helper.setText(R.id.item_tv_status, "审核成功");
                helper.setBackgroundColor(R.id.item_tv_status, context.getResources().getColor(R.color.color_6DD400));
            } else if (result.getAuditStatus().equals("-1")) {
                helper.setText(R.id.item_tv_status, "审核失败");
                helper.setBackgroundColor(R.id.item_tv_status, context.getResources().getColor(R.color.color_FC4D57));
            }
        }

    }

    /**
     * Empties the backing list and notifies the view so it rebinds; with no data, the base adapter
     * shows whatever empty view was set.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int image, String content, View.OnClickListener listener, String title, boolean flag) {
        View view = View.inflate(context, R.layout.publish_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        TextView tv_publish = (TextView) view.findViewById(R.id.tv_publish);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(content);
        imageView.setImageResource(image);
        tv_publish.setText(title);
        tv_publish.setOnClickListener(listener);
        // Only flag decides whether the action button appears; its text and listener are set
        // either way.
        if (flag) {
            tv_publish.setVisibility(View.VISIBLE);
        } else {
            tv_publish.setVisibility(View.GONE);
        }
        setEmptyView(view);
    }
}
