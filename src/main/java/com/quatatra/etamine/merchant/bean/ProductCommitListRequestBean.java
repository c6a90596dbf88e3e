/*
 * Groups a supplier identifier, a list of commodity id strings and a flag for whether an edit is
 * in progress.
 */
package com.quatatra.etamine.merchant.bean;

import java.util.List;

public class ProductCommitListRequestBean {

    // 供应商唯一标识id
    private String supplierUnique;
    // 产品条目
    private List<String> commodityIds;
    // 是否在修改中
    private boolean isEdit;

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public List<String> getCommodityIds() {
        return commodityIds;
    }

    public void setCommodityIds(List<String> commodityIds) {
        this.commodityIds = commodityIds;
    }

    /**
     * The field is named isEdit, but the accessors are isEdit and setEdit, so JavaBeans
     * introspection sees a property named edit.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
