/*
 * Carries one int position; the only constructor always overwrites the -1 field default.
 */
package com.quatatra.etamine.mvp.data.event;

public class DDOrderListRefreshEvent {

    private int position = -1;

    public DDOrderListRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
