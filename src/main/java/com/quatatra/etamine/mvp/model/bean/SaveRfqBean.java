package com.quatatra.etamine.mvp.model.bean;

/**
 * The same bean as com.welrevan.im.bean.SaveRfqBean; the fields live there.
 */
public class SaveRfqBean extends com.welrevan.im.bean.SaveRfqBean {

}
