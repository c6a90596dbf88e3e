/*
 * Holds one mutable reference to a CustomMessageBean.OrderCardInfoBean, set by the constructor or
 * setter and returned unchanged by the getter; null is not rejected.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

public class SendOrderGoodsEvent {

    private CustomMessageBean.OrderCardInfoBean bean;

    public SendOrderGoodsEvent(CustomMessageBean.OrderCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.OrderCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.OrderCardInfoBean bean) {
        this.bean = bean;
    }
}
