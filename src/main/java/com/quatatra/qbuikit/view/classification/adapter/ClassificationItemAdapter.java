/*
 * Renders child rows and tracks selection by adapter position: one selectPos for single-select
 * items and a list of positions for multi-select items. ClassificationLayout changes these through
 * the selection methods, then calls replaceData so that convert redraws each row against them.
 */
package com.quatatra.qbuikit.view.classification.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.classification.bean.ClassificationListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的子Adapter
 */
public class ClassificationItemAdapter extends AbstractItemAdapter {

    /**
     * 选中的位置
     */
    private int selectPos = 0;

    /**
     * 多选的列表
     */
    private List<Integer> selectPosList = new ArrayList<>();

    /**
     * 构造方法
     * @param data
     */
    public ClassificationItemAdapter(@Nullable List<ClassificationListBean.ClassificationListItemBean> data) {
        super(R.layout.item_classification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationListBean.ClassificationListItemBean item) {
        helper.setText(R.id.item_category_item_title, item.getClassifyName());

        TextView textView = ((TextView) helper.itemView.findViewById(R.id.item_category_item_title));
        ImageView ivChoose = helper.itemView.findViewById(R.id.iv_choose);

        // An item that cannot be selected is always greyed, with its check mark hidden, whatever
        // selection is stored.
        if (!item.isCanSelect()) {
            textView.setTextColor(Color.parseColor("#d0d0d3"));
            ivChoose.setVisibility(View.GONE);
        } else {
            if (item.isCanMultiSelect()) {
                // Multi-select rows check their adapter position against the list, and
                // single-select rows compare it with selectPos. selectPos starts at 0, so the
                // first single-select row shows as chosen before any tap.
                if (selectPosList.contains(helper.getAdapterPosition())) {
                    ivChoose.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.parseColor("#ff0036"));
                } else {
                    ivChoose.setVisibility(View.GONE);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                if (selectPos == helper.getAdapterPosition()) {
                    ivChoose.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.parseColor("#ff0036"));
                } else {
                    ivChoose.setVisibility(View.GONE);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }

    @Override
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public void addSelectPos(int position) {
        selectPosList.add(position);
    }

    @Override
    public void removeSelectPos(int position) {
        // indexOf finds where the value sits, so remove(int) deletes that entry rather than using
        // position as an index. With [4, 7], removeSelectPos(7) finds index 1 and leaves [4].
        int pos = selectPosList.indexOf(position);
        selectPosList.remove(pos);
    }
}
