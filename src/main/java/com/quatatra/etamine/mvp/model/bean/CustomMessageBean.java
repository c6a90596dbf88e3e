package com.quatatra.etamine.mvp.model.bean;

/**
 * The same bean as com.welrevan.im.bean.CustomMessageBean; the fields live there.
 */
public class CustomMessageBean extends com.welrevan.im.bean.CustomMessageBean {

}
