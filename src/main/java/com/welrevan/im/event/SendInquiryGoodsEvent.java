/*
 * Carries one inquiry goods card bean to a subscriber. It uses the same bean type as the click
 * inquiry events but has no confirm flag, and the bean is held by reference rather than copied.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

/**
 * EventBus event posted by ConversationFragmentEx, SendInquiryListFragment.
 */
public class SendInquiryGoodsEvent {
    private CustomMessageBean.InquiryGoodsCardInfoBean bean;

    public SendInquiryGoodsEvent(CustomMessageBean.InquiryGoodsCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.InquiryGoodsCardInfoBean bean) {
        this.bean = bean;
    }

}
