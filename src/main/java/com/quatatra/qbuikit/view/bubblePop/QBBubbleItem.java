/*
 * Plain data row with no logic; the icon is kept as an int, and an unset item has null text, icon
 * 0 and showHot false.
 */
package com.quatatra.qbuikit.view.bubblePop;

/**
 * Row of a bubble pop-up: text, icon and a "hot" mark.
 */
public class QBBubbleItem {

    private String text;
    private int icon;
    private boolean showHot;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isShowHot() {
        return showHot;
    }

    public void setShowHot(boolean showHot) {
        this.showHot = showHot;
    }
}
