package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.etamine.mvp.model.bean.IsRfqBean; the fields live there.
 */
public class IsRfqBean extends com.quatatra.etamine.mvp.model.bean.IsRfqBean {

}
