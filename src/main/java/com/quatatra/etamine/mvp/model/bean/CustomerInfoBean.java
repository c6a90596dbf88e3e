/*
 * Collects a customer's quotation, end user id, identity and interest list into one request body.
 * Values are taken as set, with no checks for null or blanks.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST bds-member/vipusercustomer/app/saveOrUpdate.
 */
public class CustomerInfoBean implements Serializable {
    private String quotation;
    private String enduserId;
    private String identity;
    /**
     * Several interests fit in this one list, while identity and quotation are single strings; an
     * unset list stays null rather than empty.
     */
    private List<String> interests;

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getEnduserId() {
        return enduserId;
    }

    public void setEnduserId(String enduserId) {
        this.enduserId = enduserId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

}
