package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.frame.data.bean.PwdTokenBean; the fields live there.
 */
public class PwdTokenBean extends com.quatatra.frame.data.bean.PwdTokenBean {

}
