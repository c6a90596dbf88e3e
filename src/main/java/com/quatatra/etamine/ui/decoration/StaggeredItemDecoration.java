/*
 * Sets margins for items in a two-column StaggeredGridLayoutManager. Header rows get none, and dp
 * values are turned into pixels on each call through the context's display metrics. The span index
 * picks which side takes the edge padding and which takes half the horizontal gap, and every item
 * gets the vertical gap below it.
 */
package com.quatatra.etamine.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Describe RecyclerView的ItemDecoration
 */
public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int intervalH, intervalV;
    private int headerCount = 0;
    private int edgePadding;//边缘留白

    /**
     * @param intervalH  item水平间距
     * @param intervalV  item垂直间距
     * @param edgePadding 左右边缘留白
     */
    public StaggeredItemDecoration(Context context, int intervalH, int intervalV, int edgePadding, int headerCount) {
        this.context = context;
        this.intervalH = intervalH;
        this.intervalV = intervalV;
        this.edgePadding = edgePadding;
        this.headerCount = headerCount;
    }

    public StaggeredItemDecoration(Context context, int interval, int edgePadding, int headerCount) {
        // Uses interval as the horizontal gap and 0 as the vertical one, so items get no bottom
        // gap.
        this(context,interval,0,edgePadding,headerCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions are counted from the first non-header item; headers and views with no adapter
        // position end up negative and keep zero offsets.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int intervalHSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                intervalH, context.getResources().getDisplayMetrics());//水平间距
        int intervalVSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                intervalV, context.getResources().getDisplayMetrics());//竖直间距
        int edgePaddingSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                edgePadding, context.getResources().getDisplayMetrics());//左右间距

        // Even spans put edge padding on the left and odd spans on the right, so two neighbours
        // share the gap half each: with intervalH 10 dp at density 2, each side gets 10 px and the
        // items sit 20 px apart.
        if (column % 2 == 0) {
            outRect.left = edgePaddingSize;
            outRect.right = intervalHSize / 2;
        } else {
            outRect.left = intervalHSize / 2;
            outRect.right = edgePaddingSize;
        }
        outRect.bottom = intervalVSize;
    }
}
