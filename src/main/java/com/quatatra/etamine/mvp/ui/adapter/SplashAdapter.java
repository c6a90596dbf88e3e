/*
 * Displays CRMCUSTOMERGRADEBean entries as toggleable chips, and each bean's own check flag holds
 * its selection. A caller passes a tapped position to multipleChoose, which flips that flag.
 * convert then redraws every row from the flags, so several items can be selected at once. clear
 * and setEmptyView manage what the list shows when it has no data.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

public class SplashAdapter extends BaseQuickAdapter<DictCategoryCodeResult.CRMCUSTOMERGRADEBean, BaseViewHolder> {

    /**
     * Used only to inflate the empty-state layout in setEmptyView.
     */
    private Context context;

    public SplashAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Flips the check flag of the item at pos and rebinds every row. Calling it twice on the same
     * position restores the original state. A pos outside the data range throws from the list
     * lookup.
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

        // null2Length0 turns a null name into an empty string, so the label never shows "null".
        helper.setText(R.id.tv_splash, StringUtils.null2Length0(item.getName()));
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the styling of the row it showed before.
        if (item.isCheck()) {

            helper.setBackgroundRes(R.id.tv_splash, R.drawable.btn_f2f5_0036_18);
            helper.setTextColor(R.id.tv_splash, ColorUtils.getColor(R.color.color_FF0036));

        } else {
            helper.setBackgroundRes(R.id.tv_splash, R.drawable.btn_white_979797_18);
            helper.setTextColor(R.id.tv_splash, ColorUtils.getColor(R.color.color_333333));

        }

        // Taps on this container go to the adapter's item-child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.ll_splash10);

    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_empty, fills its text and image, and installs it through the View overload of
     * setEmptyView.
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
