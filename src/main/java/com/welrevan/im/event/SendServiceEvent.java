/*
 * Holds a whole CustomMessageBean rather than a nested card bean, set by the constructor or setter
 * and returned unchanged by the getter; null is not rejected.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

public class SendServiceEvent {

    private CustomMessageBean customMessageBean;

    public SendServiceEvent(CustomMessageBean customMessageBean) {
        this.customMessageBean = customMessageBean;
    }

    public CustomMessageBean getCustomMessageBean() {
        return customMessageBean;
    }

    public void setCustomMessageBean(CustomMessageBean customMessageBean) {
        this.customMessageBean = customMessageBean;
    }
}
