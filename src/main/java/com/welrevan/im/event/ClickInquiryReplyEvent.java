/*
 * Carries one inquiry goods card together with a confirm flag from a click on an inquiry reply
 * item to whichever EventBus subscriber handles it.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

/**
 * EventBus event posted by MyMessageItemInquiryReplyProvider.
 */
public class ClickInquiryReplyEvent {
    /**
     * Set only through the constructor or setter; this class gives the boolean no meaning beyond
     * the value the poster chose.
     */
    private boolean confirm;
    private CustomMessageBean.InquiryGoodsCardInfoBean bean;

    public ClickInquiryReplyEvent(CustomMessageBean.InquiryGoodsCardInfoBean bean, boolean confirm) {
        this.bean = bean;
        this.confirm = confirm;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.InquiryGoodsCardInfoBean bean) {
        this.bean = bean;
    }

}
