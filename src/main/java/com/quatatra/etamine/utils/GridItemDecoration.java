/*
 * Spacing decoration that only passes context, column count and space on to the qbuikit
 * GridItemDecoration.
 */
package com.quatatra.etamine.utils;

import android.content.Context;

/**
 * 网格列表的间距（同 com.quatatra.qbuikit.view.other.GridItemDecoration）
 */
public class GridItemDecoration extends com.quatatra.qbuikit.view.other.GridItemDecoration {

    public GridItemDecoration(Context context, int column, int space) {
        super(context, column, space);
    }
}
