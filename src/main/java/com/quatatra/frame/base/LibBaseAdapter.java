/*
 * Thin base for BaseQuickAdapter list adapters that forwards the item layout id and the optional
 * initial data unchanged and adds no behaviour of its own.
 */
package com.quatatra.frame.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class LibBaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {


    public LibBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LibBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


}
