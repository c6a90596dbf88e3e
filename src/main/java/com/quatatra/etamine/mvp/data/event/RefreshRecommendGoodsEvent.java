/*
 * Mutable event object carrying a single int position; the constructor sets it, and the getter and
 * setter read and replace it.
 */
package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by HomeFragment.
 */
public class RefreshRecommendGoodsEvent {
    private int position;

    public RefreshRecommendGoodsEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
