package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.etamine.mvp.model.bean.ImGroupsBean; the fields live there.
 */
public class ImGroupsBean extends com.quatatra.etamine.mvp.model.bean.ImGroupsBean {

}
