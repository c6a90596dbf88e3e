package com.quatatra.frame.widget.tagflowlayout;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a CustomTagFlowLayout; a change of the data redraws the layout.
 */
public abstract class TagAdapter<T> {

    /**
     * The adapter keeps its own list, so later changes to a passed list do not show.
     */
    private final List<T> mData = new ArrayList<>();
    private Runnable mOnChanged;

    /**
     * CustomTagFlowLayout passes null as tagView, so each call must return a new view.
     */
    public abstract View getView(int position, View tagView, ViewGroup parent);

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Replaces the tags with the given list. */
    public void addAllTags(List<T> tags) {
        mData.clear();
        // A null list just clears the tags.
        if (tags != null) {
            mData.addAll(tags);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Does nothing until the adapter is set on a layout.
     */
    public void notifyDataSetChanged() {
        if (mOnChanged != null) {
            mOnChanged.run();
        }
    }

    void setOnChanged(Runnable onChanged) {
        mOnChanged = onChanged;
    }
}
