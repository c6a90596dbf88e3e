package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST fas/api/finance/submit-credit-info.
 */
public class SubmitOcrCreditBean implements Serializable {

}
