package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.etamine.mvp.model.bean.InquiryResultBean; the fields live there.
 */
public class InquiryResultBean extends com.quatatra.etamine.mvp.model.bean.InquiryResultBean {

}
