/*
 * Carries a total product count as a plain int; any value, negative included, is stored unchanged
 * and can be replaced through the setter.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshMarketDetailEvent {

    private int totalProductNumber;

    public RefreshMarketDetailEvent(int totalProductNumber) {
        this.totalProductNumber = totalProductNumber;
    }

    public int getTotalProductNumber() {
        return totalProductNumber;
    }

    public void setTotalProductNumber(int totalProductNumber) {
        this.totalProductNumber = totalProductNumber;
    }
}
