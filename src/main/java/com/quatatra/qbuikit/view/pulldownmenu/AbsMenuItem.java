/*
 * Base for one menu entry, either a title in the bar or a row in the popup list. It holds a title
 * string, a data value and a selected flag, and subclasses build and restyle the view. setSelected
 * records the flag and then calls select or unSelect, so those hooks already see the new
 * isSelected value. getWidth and getHeight give the size the bar uses when it adds a title.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbsMenuItem<T> {
    private String titleStr;
    private T data;
    private boolean selected = false;

    protected Context mContext;

    public AbsMenuItem(Context context) {
        mContext = context;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            select();
        } else {
            unSelect();
        }
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public abstract void setView(View view);

    public abstract View createView(Context context);

    protected abstract void select();

    protected abstract void unSelect();

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
