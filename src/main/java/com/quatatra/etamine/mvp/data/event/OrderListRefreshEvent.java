/*
 * Carries one int position; the sole constructor always replaces the -1 field default.
 */
package com.quatatra.etamine.mvp.data.event;

public class OrderListRefreshEvent {

    private int position = -1;

    public OrderListRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
