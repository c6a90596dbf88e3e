/*
 * Carries one detail id string; the accessors keep the field's m prefix, as getmDetailId and
 * setmDetailId.
 */
package com.quatatra.etamine.mvp.data.event;

public class NotificationDetailEvent {

    private String mDetailId;

    public NotificationDetailEvent(String mDetailId) {
        this.mDetailId = mDetailId;
    }

    public String getmDetailId() {
        return mDetailId;
    }

    public void setmDetailId(String mDetailId) {
        this.mDetailId = mDetailId;
    }
}
