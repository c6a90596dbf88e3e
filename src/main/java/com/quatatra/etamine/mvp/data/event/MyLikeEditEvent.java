/*
 * Carries a single edit flag given at construction, which subscribers read through isEdit.
 */
package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by MyLikeActivity.
 */
public class MyLikeEditEvent {
    private boolean edit;

    public MyLikeEditEvent(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

}
