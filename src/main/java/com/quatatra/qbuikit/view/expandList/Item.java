package com.quatatra.qbuikit.view.expandList;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of an expandable list: its id, its parent's id, its view type, whether it is open, and its
 * children.
 */
public class Item {

    /**
     * parentUniqueId links a row to its parent's uniqueId.
     */
    public String uniqueId;
    public String parentUniqueId;
    private int type;
    private boolean expand;
    private List<Item> subItems = new ArrayList<>();

    /** View type of the row. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Item> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<Item> subItems) {
        // A null list becomes an empty one, so getSubItems never returns null.
        this.subItems = subItems == null ? new ArrayList<Item>() : subItems;
    }
}
