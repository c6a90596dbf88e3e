/*
 * Carries one order card bean to a subscriber. Because two different item providers post it, the
 * event alone does not tell which kind of order item was clicked.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

/**
 * EventBus event posted by MyMessageItemOrderCreateProvider, MyMessageItemOrderGoodsProvider.
 */
public class ClickOrderGoodsEvent {
    private CustomMessageBean.OrderCardInfoBean bean;

    public ClickOrderGoodsEvent(CustomMessageBean.OrderCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.OrderCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.OrderCardInfoBean bean) {
        this.bean = bean;
    }

}
