package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST fas/api/finance/query-customer-amount.
 */
public class QueryCustomerAmountResult implements Serializable {

}
