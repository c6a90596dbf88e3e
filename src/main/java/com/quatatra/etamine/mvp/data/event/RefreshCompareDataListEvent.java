/*
 * Carries a single int position given at construction. The field and its accessors use the
 * spelling postion, so subscribers call getPostion.
 */
package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by CompareFloatView, CompareGoodsPop.
 */
public class RefreshCompareDataListEvent {
    private int postion;

    public RefreshCompareDataListEvent(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

}
