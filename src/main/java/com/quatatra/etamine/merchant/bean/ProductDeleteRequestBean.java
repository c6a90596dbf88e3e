/*
 * Carries two string values, supplierUnique and commodityId, through plain getters and setters;
 * both are null until set and nothing here checks them.
 */
package com.quatatra.etamine.merchant.bean;

public class ProductDeleteRequestBean {

    private String supplierUnique;
    private String commodityId;

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
