package com.quatatra.frame.widget.tagflowlayout;

import android.view.View;

/**
 * Click and long click on a tag of a CustomTagFlowLayout.
 */
public interface OnTagClickListener {

    void onClick(View view, int position);

    /**
     * The long click is consumed whatever this method does.
     */
    void onLongClick(View view, int position);
}
