/*
 * Carries a list of LocalMedia entries from the IM kit's picture package to a subscriber. The list
 * is held by reference, not copied, so later edits by the poster show through.
 */
package com.welrevan.im.event;

import io.rong.imkit.picture.entity.LocalMedia;
import java.util.List;

/**
 * EventBus event posted by ConversationFragmentEx.
 */
public class MyMessageIMGEvent {
    private List<LocalMedia> selectedMedias;

    public MyMessageIMGEvent(List<LocalMedia> selectedMedias) {
        this.selectedMedias = selectedMedias;
    }

    public List<LocalMedia> getSelectedMedias() {
        return selectedMedias;
    }

    public void setSelectedMedias(List<LocalMedia> selectedMedias) {
        this.selectedMedias = selectedMedias;
    }

}
