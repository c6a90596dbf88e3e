package com.quatatra.etamine.mvp.model.bean;

/**
 * The same bean as com.welrevan.im.bean.ReportSaveBean; the fields live there.
 */
public class ReportSaveBean extends com.welrevan.im.bean.ReportSaveBean {

}
