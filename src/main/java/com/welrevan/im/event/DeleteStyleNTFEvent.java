/*
 * Carries a list of Integer values; the list is kept by reference, so later changes by the poster
 * show through to subscribers.
 */
package com.welrevan.im.event;

import java.util.List;

/**
 * EventBus event posted by MyMessageItemStyleNtfProvider.
 */
public class DeleteStyleNTFEvent {
    private List<Integer> list;

    public DeleteStyleNTFEvent(List<Integer> list) {
        this.list = list;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

}
