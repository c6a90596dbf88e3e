/*
 * Defines what the right-hand child list's adapter must provide: a BaseQuickAdapter over child
 * item beans, plus the three selection methods that ClassificationLayout calls when a child is
 * tapped.
 */
package com.quatatra.qbuikit.view.classification.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.qbuikit.view.classification.bean.ClassificationListBean;

import java.util.List;

/**
 * 子Adapter
 */
public abstract class AbstractItemAdapter extends BaseQuickAdapter<ClassificationListBean.ClassificationListItemBean,
        BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param layoutResId
     * @param data
     */
    public AbstractItemAdapter(int layoutResId, @Nullable List<ClassificationListBean.ClassificationListItemBean> data) {
        // Only the layout id reaches the base class. Rows arrive later through the replaceData
        // calls that ClassificationLayout makes.
        super(layoutResId);
    }

    /**
     * 设置选中位置
     *
     * @param selectPos
     */
    public abstract void setSelectPos(int selectPos);

    /**
     * 添加选中位置
     *
     * @param position
     */
    public abstract void addSelectPos(int position);

    /**
     * 移除选中位置
     *
     * @param position
     */
    public abstract void removeSelectPos(int position);
}
