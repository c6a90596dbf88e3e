/*
 * Lists enterprise certification applications, each showing the name and the application date, and
 * marks company entries with an icon. An empty view can also be set with an optional action
 * button.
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

public class EnterpriseCertificationListAdapter extends BaseQuickAdapter<EnterPriseVisaListResult, BaseViewHolder> {
    private Context context;
    public EnterpriseCertificationListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterPriseVisaListResult data) {
        // Resets the icon to GONE first because rows are recycled. It is shown again only when
        // visaType equals "company".
        helper.setGone(R.id.iv_mine_enterPrise,false);
        helper.setText(R.id.item_attestation_title, StringUtils.null2Length0(data.getName()));
        // Prefixes the date with 申请日期; a null createTime leaves just the prefix.
        helper.setText(R.id.item_attestation_time, "申请日期："+StringUtils.null2Length0(data.getCreateTime()));
        if(data.getVisaType()!=null && data.getVisaType().equals("company")){
            helper.setGone(R.id.iv_mine_enterPrise,true);
        }
    }


    /**
     * Clears and redraws, so a configured empty view shows.
     */
    public void clear() {
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The button's text and click listener are always applied. isEnterFlag only decides whether
     * the button is visible, so a hidden button still holds its listener.
     */
    public void setEmptyView(int res, String hint, View.OnClickListener clickListener, String buttonMsg, final  boolean isEnterFlag) {

        View emptyView = View.inflate(context, R.layout.publish_empty, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        TextView publishEmptyBtn = (TextView) emptyView.findViewById(R.id.tv_publish);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);

        tvEmpty.setText(hint);
        ivEmpty.setImageResource(res);

        publishEmptyBtn.setText(buttonMsg);

        publishEmptyBtn.setOnClickListener(clickListener);
        if( isEnterFlag){
            publishEmptyBtn.setVisibility(View.VISIBLE);
        } else {
            publishEmptyBtn.setVisibility(View.GONE);
        }
        setEmptyView(emptyView);
    }


}
