/*
 * Holds a List of LocalMedia by reference, so the getter returns the very list passed in and later
 * changes to that list show through.
 */
package com.welrevan.im.event;

import io.rong.imkit.picture.entity.LocalMedia;

import java.util.List;

public class SendServiceIMGEvent {

    private List<LocalMedia> selectedMedias;

    public SendServiceIMGEvent(List<LocalMedia> selectedMedias) {
        this.selectedMedias = selectedMedias;
    }

    public List<LocalMedia> getSelectedMedias() {
        return selectedMedias;
    }

    public void setSelectedMedias(List<LocalMedia> selectedMedias) {
        this.selectedMedias = selectedMedias;
    }
}
