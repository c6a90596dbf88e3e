/*
 * Adds spacing before each item of a RecyclerView laid out by a LinearLayoutManager: on the top
 * for vertical lists and on the left for horizontal ones, with the first item using its own gap.
 * Other layout managers get no offset.
 */
package com.quatatra.etamine.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both gaps are raw pixels written straight into the Rect, with no unit conversion.
     */
    private int interval;
    private int firstInterval;

    public LinearItemDecoration(int firstInterval, int interval) {
        this.firstInterval = firstInterval;
        this.interval = interval;
    }

    /**
     * set item offset
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int position = parent.getChildAdapterPosition(view);
            int orientation = layoutManager.getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // A view with no adapter position (-1) also falls into this else branch and gets
                // the first-item gap.
                if (position > 0) {
                    outRect.top = interval;
                } else {
                    outRect.top = firstInterval;
                }
            } else {
                if (position > 0) {
                    outRect.left = interval;
                } else {
                    outRect.left = firstInterval;
                }
            }
        }
    }
}
