package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.frame.data.bean.LibUserInfoBean; the fields live there.
 */
public class LibUserInfoBean extends com.quatatra.frame.data.bean.LibUserInfoBean {

}
