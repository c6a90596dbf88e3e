/*
 * Base RecyclerView adapter that keeps one flat list of Item, whose getType gives each row's view
 * type. The list starts null, which reads as zero items, and addItem or addItems create an
 * ArrayList on first use.
 */
package com.quatatra.qbuikit.view.expandList;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsItemAdapter<K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    private List<Item> mItems;

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    public List<Item> getItems() {
        return mItems;
    }

    public Item getItem(int i) {
        return mItems.get(i);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in the adapter.
     */
    public void setItems(List<Item> mItems) {
        this.mItems = mItems;
    }

    public void addItems(List<Item> items) {
        if (this.mItems == null) {
            this.mItems = new ArrayList<>();
        }
        this.mItems.addAll(items);
    }

    public void addItem(Item item) {
        if (this.mItems == null) {
            this.mItems = new ArrayList<>();
        }
        this.mItems.add(item);
    }
}
