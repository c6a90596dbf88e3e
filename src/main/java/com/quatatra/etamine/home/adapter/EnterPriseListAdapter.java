/*
 * Lists enterprise visa entries, showing each name, a check mark on the entry whose record id
 * matches the one passed in, and an icon chosen by visa type. convert hides the check mark on
 * every bind before it decides, because a recycled row would otherwise keep its old mark. clear
 * and setEmptyView let the caller empty the list and supply an empty-state view built from a
 * drawable and text.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;

public class EnterPriseListAdapter extends BaseQuickAdapter<EnterPriseVisaListResult, BaseViewHolder> {
    /**
     * The selected record id; when it is null, no row is checked.
     */
    private String enterpriseRecordId;
    public EnterPriseListAdapter(int layoutResId, Context mContext, String enterpriseRecordId) {
        super(layoutResId);
        // mContext is the base adapter's field, set here so convert and setEmptyView can reach
        // resources.
        this.mContext = mContext;
        this.enterpriseRecordId = enterpriseRecordId;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterPriseVisaListResult item) {
        // Hidden first on every bind so a recycled row that was checked does not stay checked.
        helper.setGone(R.id.iv_enterprise_list_check,false);
           // null2Length0 turns a null name into an empty string, so the row shows blank text
           // instead of failing.
           helper.setText(R.id.tv_enterprise_list_name, StringUtils.null2Length0(item.getName()));
        // Both ids must be non-null, and equals requires an exact string match, so at most the
        // matching rows get the mark.
        if (enterpriseRecordId != null && item.getEnterpriseRecordId() != null){
            if (item.getEnterpriseRecordId().equals(enterpriseRecordId)){
                helper.setGone(R.id.iv_enterprise_list_check,true);
            }
        }
        if (item.getVisaType() != null){
            helper.setGone(R.id.iv_mine_enterPrise,true);
            // Only the exact value "company" gets the relevance icon; any other non-null type,
            // including an empty string, gets the person icon.
            if (item.getVisaType().equals("company")){
                helper.setImageDrawable(R.id.iv_mine_enterPrise,mContext.getResources().getDrawable(R.drawable.iv_attestation_relevance_new));
            }else {
                helper.setImageDrawable(R.id.iv_mine_enterPrise, mContext.getResources().getDrawable(R.drawable.iv_attestation_person));
            }
        }else {
            // A null visa type hides the icon entirely.
            helper.setGone(R.id.iv_mine_enterPrise,false);
        }
    }


    public void clear() {
        // Empties the data list and redraws every row, which shows the empty view if one was set.
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int drawableId, String text) {
        // Inflating with a null parent means the item_empty root's own layout params are not
        // applied.
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_empty);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tv.setText(text);
        ivEmpty.setImageResource(drawableId);
        setEmptyView(view);
    }

}
