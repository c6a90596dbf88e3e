/*
 * Holds one int position from the constructor; the -1 field initializer never survives, because no
 * other constructor exists.
 */
package com.quatatra.etamine.mvp.data.event;

public class MainSelectTabEvent {

    private int position = -1;

    public MainSelectTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
