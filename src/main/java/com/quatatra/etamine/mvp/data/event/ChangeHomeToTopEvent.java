/*
 * Carries a single mutable boolean, set in the constructor and readable or replaceable afterwards.
 */
package com.quatatra.etamine.mvp.data.event;

public class ChangeHomeToTopEvent {

    private boolean toTop;

    public ChangeHomeToTopEvent(boolean toTop) {
        this.toTop = toTop;
    }

    public boolean isToTop() {
        return toTop;
    }

    public void setToTop(boolean toTop) {
        this.toTop = toTop;
    }
}
