/*
 * Renders the left-hand category rows: an unread count badge and dot, a highlight for the row at
 * selectPos, and greyed text for categories that cannot be selected. ClassificationLayout sets
 * selectPos and then refreshes the adapter, because convert reads selectPos for every row it
 * binds.
 */
package com.quatatra.qbuikit.view.classification.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.classification.bean.ClassificationListBean;

import java.util.List;

/**
 * 通用类型列表Adapter
 */
public class ClassificationTypeAdapter extends BaseQuickAdapter<ClassificationListBean, BaseViewHolder> {
    /**
     * 选中的位置
     */
    private int selectPos = 0;

    /**
     * 构造方法
     *
     * @param data
     */
    public ClassificationTypeAdapter(@Nullable List<ClassificationListBean> data) {
        super(R.layout.item_classification_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationListBean item) {
        RelativeLayout relativeLayout = helper.itemView.findViewById(R.id.rl_item_classification_type);
        View withSelectView = helper.itemView.findViewById(R.id.view_select);
        TextView textView = helper.itemView.findViewById(R.id.item_main_left_type);
        TextView tvRedPoint = helper.itemView.findViewById(R.id.tv_red_point);
        ImageView ivRedPoint = helper.itemView.findViewById(R.id.iv_red_point);
        // The count badge and the dot have separate flags, so a row may show either one, both or
        // neither.
        if (item.isShowUnreadCount()) {
            tvRedPoint.setVisibility(View.VISIBLE);
            tvRedPoint.setText(item.getUnreadCount() + "");
        } else {
            tvRedPoint.setVisibility(View.GONE);
        }

        if (item.isShowUnreadPoint()) {
            ivRedPoint.setVisibility(View.VISIBLE);
        } else {
            ivRedPoint.setVisibility(View.GONE);
        }

        // Rows compare their adapter position with selectPos, so a new setSelectPos shows only
        // after the rows are rebound. selectPos starts at 0, so the first row is highlighted
        // before any tap.
        if (selectPos == helper.getAdapterPosition()) {
            relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            withSelectView.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setBackgroundColor(Color.parseColor("#f7f8fa"));
            withSelectView.setVisibility(View.GONE);
        }

        // Text colour depends only on whether the category can be selected. The highlighted and
        // plain rows share it.
        if(item.isCanSelect()) {
            textView.setTextColor(Color.parseColor("#333333"));
        }else {
            textView.setTextColor(Color.parseColor("#D0D0D3"));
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
