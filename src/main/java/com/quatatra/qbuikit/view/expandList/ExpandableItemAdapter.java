/*
 * Keeps an expandable tree flattened in the base list: an expanded item's sub-items sit right
 * after it, linked by a parentUniqueId equal to the parent's uniqueId. expand, collapse, toggle
 * and setItem edit the list in place, and none of them notifies the RecyclerView, so callers must
 * refresh the adapter themselves.
 */
package com.quatatra.qbuikit.view.expandList;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ExpandableItemAdapter<K extends RecyclerView.ViewHolder> extends AbsItemAdapter<K> {
    private ExpandableToggleListener mExpandableToggleListener = null;

    public void setExpandableToggleListener(ExpandableToggleListener listener) {
        this.mExpandableToggleListener = listener;
    }

    /**
     * Expands an item
     */
    public void expand(Item item) {
        // The loop does not break, so the last row with this uniqueId wins. The item must already
        // be in the list, since set(-1, ...) throws IndexOutOfBoundsException.
        int i = -1;
        for (int j = 0; j < getItemCount(); j++) {
            if (TextUtils.equals(getItem(j).uniqueId, item.uniqueId)) {
                i = j;
            }
        }
        getItems().set(i, item);
        Iterator<Item> it = getItems().iterator();
        while (it.hasNext()) {
            Item item1 = it.next();
            // Removes only direct children; their own descendants stay unless collapse removed
            // them first.
            if (TextUtils.equals(item1.parentUniqueId, item.uniqueId)) {
                it.remove();
            }
        }

        if (item.getSubItems().size() > 0) {
            getItems().addAll(i + 1, item.getSubItems());
        }
        item.setExpand(true);
        if (mExpandableToggleListener != null) {
            mExpandableToggleListener.onExpand(item);
        }
    }

    public void collapse(Item item) {
        // Holds the ids whose descendants must go. It grows during iteration, which removes a
        // whole subtree because children follow their parents. Example: collapsing A in [A,
        // B(parent A), C(parent B), D] removes B, then C, and leaves [A, D].
        Set<CharSequence> removed = new HashSet<>();
        removed.add(item.uniqueId);
        Iterator<Item> it = getItems().iterator();
        while (it.hasNext()) {
            Item item1 = it.next();
            if (removed.contains(item1.parentUniqueId)) {
                if (item1.uniqueId != null) removed.add(item1.uniqueId);
                it.remove();
            }
        }
        item.setExpand(false);
        if (mExpandableToggleListener != null) {
            mExpandableToggleListener.onCollapse(item);
        }
    }

    public void toggle(Item item) {
        // The flag is flipped first only to pick the branch; expand or collapse then sets it again
        // to the same value.
        item.setExpand(!item.isExpand());
        if (item.isExpand()) {
            expand(item);
        } else {
            collapse(item);
        }
    }

    /**
     * Does the same replacement as expand, but re-inserts the children only if the item is already
     * expanded, and calls no listener.
     */
    public void setItem(Item item) {
        int i = -1;
        for (int j = 0; j < getItemCount(); j++) {
            if (TextUtils.equals(getItem(j).uniqueId, item.uniqueId)) {
                i = j;
            }
        }
        getItems().set(i, item);
        Iterator<Item> it = getItems().iterator();
        while (it.hasNext()) {
            Item item1 = it.next();
            if (TextUtils.equals(item1.parentUniqueId, item.uniqueId)) {
                it.remove();
            }
        }
        if (item.isExpand() && item.getSubItems().size() > 0) {
            getItems().addAll(i + 1, item.getSubItems());
        }
    }

    @Override
    public void addItem(Item item) {
        super.addItem(item);
        // Appends only one level of sub-items; their own sub-items are not added.
        if (item.isExpand() && item.getSubItems().size() > 0) {
            getItems().addAll(item.getSubItems());
        }
    }

    public interface ExpandableToggleListener<T extends Item> {
        void onExpand(T item);

        void onCollapse(T item);
    }
}
