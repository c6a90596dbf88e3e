/*
 * Same shape as the MSKU substitute event: one String map, held by reference, whose keys are
 * agreed between poster and subscriber outside this class.
 */
package com.welrevan.im.event;

import java.util.Map;

/**
 * EventBus event posted by MyMessageItemOSPUGoodsProvider.
 */
public class SubstituteOSPUInquiryActionEvent {
    private Map<String,String> map;

    public SubstituteOSPUInquiryActionEvent(Map<String,String> map) {
        this.map = map;
    }

    public Map<String,String> getMap() {
        return map;
    }

    public void setMap(Map<String,String> map) {
        this.map = map;
    }

}
