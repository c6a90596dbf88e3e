/*
 * Abstract base over BaseMultiItemQuickAdapter that adds no behavior of its own; the item list
 * goes straight to the superclass.
 */
package com.quatatra.frame.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class LibBaseMultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    public LibBaseMultiItemAdapter(List<T> data) {
        super(data);
    }
}
