package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST fas/api/finance/query-loan-record.
 */
public class QueryLoanRecordBean implements Serializable {

}
