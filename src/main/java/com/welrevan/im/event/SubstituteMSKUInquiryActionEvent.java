/*
 * Carries a String-to-String map as its whole payload. The keys are agreed between poster and
 * subscriber, not fixed here, and the map is not copied.
 */
package com.welrevan.im.event;

import java.util.Map;

/**
 * EventBus event posted by MyMessageItemMSKUGoodsProvider.
 */
public class SubstituteMSKUInquiryActionEvent {
    private Map<String,String> map;

    public SubstituteMSKUInquiryActionEvent(Map<String,String> map) {
        this.map = map;
    }

    public Map<String,String> getMap() {
        return map;
    }

    public void setMap(Map<String,String> map) {
        this.map = map;
    }

}
