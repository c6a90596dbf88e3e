/*
 * Shows one child view for each item of a TagAdapter and passes taps on those children, with the
 * item's index, to an OnTagClickListener. setTagAdapter registers reloadTags as the adapter's
 * change callback. After that, each notifyDataSetChanged, addAllTags or clear on the adapter
 * removes all children and builds them again from getView. The listener is read only when a tap
 * happens, so it may be set before or after the adapter.
 */
package com.quatatra.frame.widget.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quatatra.frame.view.flowlayout.FlowLayout;

/**
 * Flow layout of tags from a TagAdapter; tag clicks and long clicks go to the OnTagClickListener.
 */
public class CustomTagFlowLayout extends FlowLayout {

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mTagListener;
    private boolean mCanScroll = true;

    public CustomTagFlowLayout(Context context) {
        super(context);
    }

    public CustomTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // The adapter holds a single callback, so this replaces any earlier one. An adapter given
        // to two layouts redraws only the last of them.
        adapter.setOnChanged(this::reloadTags);
        reloadTags();
    }

    public void setTagListener(OnTagClickListener listener) {
        mTagListener = listener;
    }

    /** Whether the tags may scroll when they overflow (false keeps them fixed). */
    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
        setNestedScrollingEnabled(canScroll);
    }

    public boolean isCanScroll() {
        return mCanScroll;
    }

    private void reloadTags() {
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            // Nothing is recycled: null is passed as tagView, so each reload asks the adapter for
            // a fresh view for every item.
            View tag = mTagAdapter.getView(i, null, this);
            tag.setOnClickListener(v -> {
                if (mTagListener != null) {
                    mTagListener.onClick(v, position);
                }
            });
            tag.setOnLongClickListener(v -> {
                if (mTagListener != null) {
                    mTagListener.onLongClick(v, position);
                }
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            });
            addView(tag);
        }
    }
}
