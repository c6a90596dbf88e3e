/*
 * Holds one int tag, set once in the constructor and never changed, since there is no setter.
 */
package com.quatatra.etamine.mvp.data.event;

public class OrderListRefreshEvent1 {
    private int tag;

    public OrderListRefreshEvent1(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
