/*
 * Item decoration that spaces the cells of a RecyclerView grid so that every column gets the same
 * total horizontal inset, and every row after the first gets a top gap of space.
 */
package com.quatatra.qbuikit.view.other;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 实现GridView布局下的space划分
 * @Usage: mRecyclerView.addItemDecoration(new GridItemDecoration(mContext, 3, 10));
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    // 列数
    int column;
    // decoration大小
    int space;

    public GridItemDecoration(Context context, int column, int space) {
        this.column = column;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //当前view的位置
        int position = parent.getChildAdapterPosition(view);

        // 每个item分摊的左右偏移总和
        int width = space * (column + 1) / column;

        // Each column's left plus right equals width. With column 3 and space 10, width is 40 / 3
        // = 13, and the three columns get left/right of 10/3, 7/6 and 4/9. column must not be 0.
        outRect.left = (position % column + 1) * space - ((position % column) * width);
        outRect.right = (width * (position % column + 1)) - (position % column + 1) * space;
        //最顶上一行不用设置top
        if (position >= column) {
            outRect.top = space;
        }
    }
}
