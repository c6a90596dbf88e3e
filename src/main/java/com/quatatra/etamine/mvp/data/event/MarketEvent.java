/*
 * Carries a tab position fixed at construction plus an optional extra string, which stays null
 * until setExtra is called.
 */
package com.quatatra.etamine.mvp.data.event;

public class MarketEvent {
    private int tabPosition;
    private String extra;
    public MarketEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
