/*
 * Holds one mutable reference to a CustomMessageBean.MSKUCardInfoBean, set by the constructor or
 * setter and returned unchanged by the getter; null is not rejected.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

public class SendMSKUGoodsEvent {

    private CustomMessageBean.MSKUCardInfoBean bean;

    public SendMSKUGoodsEvent(CustomMessageBean.MSKUCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.MSKUCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.MSKUCardInfoBean bean) {
        this.bean = bean;
    }
}
