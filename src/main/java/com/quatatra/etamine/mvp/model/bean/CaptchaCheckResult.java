package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST uac/captcha/verifyAndSendSMS.
 */
public class CaptchaCheckResult implements Serializable {

}
