/*
 * A LinearLayoutManager whose measured size follows the content. With no items it measures the
 * default way. Otherwise the width is the size from widthSpec and the height is the measured
 * height of the item at position 0. The list is therefore exactly one item tall whatever the item
 * count: a 48-pixel first item with five items gives a 48-pixel height.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 名称：com.quatatra.etamine.utils
 * 描述：通过自定义recyclerview的LayoutManager实现自适应包裹内容
 */

public class AutoLinearLayoutManager extends LinearLayoutManager {

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }

    public AutoLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        if (state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Takes the first item's view from the recycler and measures it with the parent's own
        // specs. Its height alone sets the list height.
        View view = recycler.getViewForPosition(0);

        measureChild(view, widthSpec, heightSpec);

        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), view.getMeasuredHeight());

    }
}
