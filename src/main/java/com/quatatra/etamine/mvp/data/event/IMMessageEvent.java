/*
 * Wraps a single CustomMessageTextBean, kept by reference exactly as passed in; the getter returns
 * that same object and the setter can swap it for another after construction.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.mvp.model.bean.CustomMessageTextBean;

public class IMMessageEvent {
    private CustomMessageTextBean customMessageTextBean;

    public IMMessageEvent(CustomMessageTextBean customMessageTextBean) {
        this.customMessageTextBean = customMessageTextBean;
    }

    public CustomMessageTextBean getCustomMessageTextBean() {
        return customMessageTextBean;
    }

    public void setCustomMessageTextBean(CustomMessageTextBean customMessageTextBean) {
        this.customMessageTextBean = customMessageTextBean;
    }
}
