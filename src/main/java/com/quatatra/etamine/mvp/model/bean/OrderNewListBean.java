/*
 * Carries paging values and three string filter lists for order list and statistics requests. It
 * only stores what it is given and adds no defaults or checks beyond Java's own.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/order/quanbu/getStatistics, POST
 * b2border/order/quanbu/getWaitPayList, POST bds-order/app/sale/order/order/yarn/getWaitPayList
 * and others.
 */
public class OrderNewListBean implements Serializable {
    /**
     * Both int fields are 0 when never set, so a caller must set limit and page before sending
     * unless 0 is what it wants.
     */
    private int limit;
    private int page;
    /**
     * The setters keep the caller's list reference, so later changes to that list show up in this
     * bean. Lists that are never set stay null.
     */
    private List<String> orgCodes;
    private List<String> businessNos;
    private List<String> businessTypes;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<String> getOrgCodes() {
        return orgCodes;
    }

    public void setOrgCodes(List<String> orgCodes) {
        this.orgCodes = orgCodes;
    }

    public List<String> getBusinessNos() {
        return businessNos;
    }

    public void setBusinessNos(List<String> businessNos) {
        this.businessNos = businessNos;
    }

    public List<String> getBusinessTypes() {
        return businessTypes;
    }

    public void setBusinessTypes(List<String> businessTypes) {
        this.businessTypes = businessTypes;
    }

}
