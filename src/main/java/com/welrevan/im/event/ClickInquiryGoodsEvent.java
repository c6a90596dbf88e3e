/*
 * Event carrying the tapped inquiry goods card info and an optional fromType string. The
 * constructor sets only the card, so fromType stays null unless setFromType is called.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;

/**
 * EventBus event posted by MyMessageItemInquiryConvertProvider, MyMessageItemInquiryGoodsProvider,
 * MyMessageItemInquiryHawkerProvider, MyMessageItemInquiryKAInitiativeProvider,
 * MyMessageItemInquiryMultipleReplyProvider, MyMessageItemInquiryReplyProvider.
 */
public class ClickInquiryGoodsEvent {
    private CustomMessageBean.InquiryGoodsCardInfoBean bean;
    /**
     * Null unless set, so readers must treat null as no source given.
     */
    private String fromType;

    public ClickInquiryGoodsEvent(CustomMessageBean.InquiryGoodsCardInfoBean bean) {
        this.bean = bean;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getBean() {
        return bean;
    }

    public void setBean(CustomMessageBean.InquiryGoodsCardInfoBean bean) {
        this.bean = bean;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

}
