/*
 * Renders CRMCUSTOMERGRADEBean entries as quotation tiles. Each tile's icon and background are
 * chosen by the bean's value: "BULLISH", "LOOK_STEADY" or "BEARISH". multipleChoose toggles a
 * bean's check flag and rebinds the list, but convert styles each row from the value alone and
 * never reads that flag. clear and setEmptyView handle the empty state by emptying the data or
 * installing an inflated placeholder.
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
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

public class SplashQuotationAdapter extends BaseQuickAdapter<DictCategoryCodeResult.CRMCUSTOMERGRADEBean, BaseViewHolder> {

    /**
     * Used only to inflate the empty-state layout.
     */
    private Context context;

    public SplashQuotationAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Flips the check flag at pos and rebinds every row. A pos outside the data range throws from
     * the list lookup.
     */
    public void multipleChoose(int pos) {

        DictCategoryCodeResult.CRMCUSTOMERGRADEBean bean = mData.get(pos);
        if (bean.isCheck()) {
            bean.setCheck(false);
        } else {
            bean.setCheck(true);
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DictCategoryCodeResult.CRMCUSTOMERGRADEBean item) {

        // null2Length0 shows an empty label instead of "null" when the name is missing.
        helper.setText(R.id.tv_splash, StringUtils.null2Length0(item.getName()));

        // The three constants map to red, blue and green backgrounds with matching icons. For a
        // value that matches none of them, no branch runs, and the image and background keep
        // whatever an earlier bind of this holder set.
        if (null != item && item.getValue().equals("BULLISH")) {
            helper.setImageResource(R.id.iv_splash, R.drawable.iv_splash_bullish);
            helper.setBackgroundRes(R.id.ll_quotation, R.drawable.btn_quotation_20_red);

        } else if (null != item && item.getValue().equals("LOOK_STEADY")) {
            helper.setImageResource(R.id.iv_splash, R.drawable.iv_splash_steady);
            helper.setBackgroundRes(R.id.ll_quotation, R.drawable.btn_quotation_20_bule);

        } else if (null != item && item.getValue().equals("BEARISH")) {
            helper.setImageResource(R.id.iv_splash, R.drawable.iv_splash_bearish);
            helper.setBackgroundRes(R.id.ll_quotation, R.drawable.btn_quotation_20_green);
        }

        // Taps on ll_splash reach the adapter's item-child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.ll_splash);

    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the placeholder from item_empty with the given image and text, then hands it to the
     * library's View overload.
     */
    public void setEmptyView(int drawable, String value) {

        View emptyView = View.inflate(context, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(value);
        ivEmpty.setImageResource(drawable);
        setEmptyView(emptyView);

    }

}
