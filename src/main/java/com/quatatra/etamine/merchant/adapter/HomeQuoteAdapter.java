/*
 * Binds each MyQuoteManageResult to a quote row: product title, creation time, requested quantity
 * with unit, due date and province/city. The title is skipped when the commodity DTO is null.
 * Quantity, date and address are filled only when the enquiry detail DTO is present. The empty
 * placeholder can show an extra block whose click goes to a caller-supplied listener.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * 商品报价单
 */
public class HomeQuoteAdapter extends BaseQuickAdapter<MyQuoteManageResult, BaseViewHolder> {
    private Context context;
    /**
     * The layout comes from the caller, so the same binding can serve any layout holding these
     * view ids.
     */
    public HomeQuoteAdapter(Context context, int LayoutResId) {
        super(LayoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyQuoteManageResult item) {
        if (item.getSupplierCommodityRspDTO()!=null){
            OrderUtils.setProductName(new SpannableStringBuilder(""), holder.getView(R.id.tv_item_merchant_quote_title),item.getSupplierCommodityRspDTO(),mContext,true);
        }
        // null2Length0 turns a null string into "", so missing values show as blank, not "null".
        holder.setText(R.id.tv_item_merchant_quote_time, StringUtils.null2Length0(item.getCreateTimeStr()));
        if (item.getSupplierEnquiryDetailRspDTO()!=null){
            // Number and unit are joined with no separator, for example "20" and "kg" become
            // "20kg".
            holder.setText(R.id.tv_item_merchant_quote_num,  StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getNum())+ StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getUnitCode()));
            // A new formatter is built on each bind; dates show as year-month-day only.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            holder.setText(R.id.tv_item_merchant_quote_date,TimeUtils.formatDate(item.getSupplierEnquiryDetailRspDTO().getDueTime(), sdf));
            // Address is province, a space, then city; a missing part is blank, so a null city
            // gives "Zhejiang ".
            holder.setText(R.id.tv_item_merchant_quote_address,StringUtils.null2Length0(item.getProvince())+" "+StringUtils.null2Length0(item.getCity()));
        }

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
    public void setEmptyView(int imageId, String str, boolean show, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.item_empty_merchant, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        LinearLayout ll_portrait = (LinearLayout) view.findViewById(R.id.ll_empty_merchant);
        TextView tv_update = (TextView) view.findViewById(R.id.tv_merchant_empty_update);
        // The listener is attached whether or not the block is shown.
        tv_update.setOnClickListener(listener);
        // show decides if the extra block is VISIBLE or GONE; GONE also frees its layout space.
        if (show == true) {
            ll_portrait.setVisibility(View.VISIBLE);
        } else {
            ll_portrait.setVisibility(View.GONE);
        }
        textView.setText(str);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }
}
