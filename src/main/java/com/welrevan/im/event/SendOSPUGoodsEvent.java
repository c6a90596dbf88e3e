/*
 * Holds one mutable reference to a CustomMessageBean.OSPUCardInfoBean, set by the constructor or
 * setter and returned unchanged by the getter; null is not rejected.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

public class SendOSPUGoodsEvent {

    private CustomMessageBean.OSPUCardInfoBean bean;

    public SendOSPUGoodsEvent(CustomMessageBean.OSPUCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.OSPUCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.OSPUCardInfoBean bean) {
        this.bean = bean;
    }
}
