package com.welrevan.im.bean;

/**
 * The customer-centre request of the IM module: the app's LoginRequestBean (enduser id and
 * third-party login type).
 */
public class LoginRequestBean extends com.quatatra.etamine.mvp.model.bean.LoginRequestBean {

}
