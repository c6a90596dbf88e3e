/*
 * Binds each CategoryListBean to a list row that shows its classify name. The row whose adapter
 * position equals selectPos is highlighted with a drawable background and white text. Every other
 * row is drawn plain with gray text.
 */
package com.quatatra.etamine.ui.widget.categorylist.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;

import java.util.List;

public class CategoryTypeAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted by default. Changing it does not rebind rows,
     * so the new highlight only appears when rows are bound again.
     */
    private int selectPos = 0;//选择的位置

    public CategoryTypeAdapter(List<CategoryListBean> data) {
        super(R.layout.item_category_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean item) {

        TextView tv = helper.itemView.findViewById(R.id.item_main_left_type);

        // Both branches set the background and the text color, because a recycled row may still
        // carry the highlight from a previously selected item.
        if (selectPos == helper.getAdapterPosition()) {//选中效果
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.categorylist_select_bg));
            tv.setTextColor(Color.parseColor("#ffffff"));
        } else {//未选中效果
            tv.setBackground(null);
            tv.setTextColor(Color.parseColor("#656574"));
        }

        helper.setText(R.id.item_main_left_type, item.getClassifyName());

    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
