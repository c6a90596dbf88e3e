package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST uac/user/signout.
 */
public class LogoutBean implements Serializable {

}
