/*
 * Wraps one ConfirmPriceBean reference, stored exactly as given with no null check and replaceable
 * later through its setter.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.mvp.model.bean.ConfirmPriceBean;

public class ConfirmPriceEvent {

    private ConfirmPriceBean bean;

    public ConfirmPriceEvent(ConfirmPriceBean bean) {
        this.bean = bean;
    }

    public ConfirmPriceBean getBean() {
        return bean;
    }

    public void setBean(ConfirmPriceBean bean) {
        this.bean = bean;
    }
}
