package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Describes one selectable entry: a key, a display name, an int image reference and a selected
 * flag, all mutable.
 */
public class MoreFunctionPopBean implements Serializable {
    private String key;
    private String name;
    private int imageResource;
    /**
     * Starts false. setSelected changes only this flag, so keeping a single selection across
     * entries is up to the caller.
     */
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
