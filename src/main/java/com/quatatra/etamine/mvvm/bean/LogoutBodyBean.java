package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request body of POST /bds-member/security/app/fakeLoginOff.
 */
public class LogoutBodyBean implements Serializable {

}
