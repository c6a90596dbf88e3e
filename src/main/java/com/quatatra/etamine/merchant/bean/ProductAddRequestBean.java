/*
 * Request holding the ids of the commodities to add and the supplier key they belong to. Both are
 * plain values set before the bean is used.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/app/supplier/quo/addSupplierCommodity.
 */
public class ProductAddRequestBean implements Serializable {
    private List<String> commodityIds;
    private String supplierUnique;

    public List<String> getCommodityIds() {
        return commodityIds;
    }

    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * the getter.
     */
    public void setCommodityIds(List<String> commodityIds) {
        this.commodityIds = commodityIds;
    }

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

}
