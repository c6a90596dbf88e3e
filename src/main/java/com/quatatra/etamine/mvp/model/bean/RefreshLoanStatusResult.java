package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST fas/api/finance/refresh-loan-status.
 */
public class RefreshLoanStatusResult implements Serializable {

}
