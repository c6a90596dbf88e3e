package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST fas/api/finance/query-customer-amount.
 */
public class QueryCustomerAmountBean implements Serializable {

}
