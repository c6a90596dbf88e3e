/*
 * Carries one OSPU card bean, held by reference rather than copied, so a subscriber sees any later
 * changes the poster makes to that bean.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

/**
 * EventBus event posted by MyMessageItemOSPUGoodsProvider.
 */
public class ClickOSPUGoodsEvent {
    private CustomMessageBean.OSPUCardInfoBean bean;

    public ClickOSPUGoodsEvent(CustomMessageBean.OSPUCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.OSPUCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.OSPUCardInfoBean bean) {
        this.bean = bean;
    }

}
