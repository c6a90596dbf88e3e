package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.etamine.mvp.model.bean.DismissGroupResultBean; the fields live
 * there.
 */
public class DismissGroupResultBean extends com.quatatra.etamine.mvp.model.bean.DismissGroupResultBean {

}
