package com.quatatra.qbuikit.view.field.subjoin;

import android.view.ViewGroup;

/**
 * Something that can place its own view into a parent and expose the layout params it wants.
 */
public interface ISubjoin<T extends ViewGroup.LayoutParams> {
    /**
     * 挂载
     *
     * @param parent parent layout
     */
    void attach(ViewGroup parent);

    /**
     * 参数
     *
     * @return params
     */
    T getParams();
}
