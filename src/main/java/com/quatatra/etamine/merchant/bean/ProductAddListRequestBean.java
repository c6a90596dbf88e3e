/*
 * Paging request carrying a page number, a page size and a supplier key. The int fields are zero
 * until set, and the supplier key stays null until set.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/supplier/quo/pageCommodityList.
 */
public class ProductAddListRequestBean implements Serializable {
    /**
     * No range checks are made, so any value set, including zero or a negative number, is returned
     * unchanged by the getter.
     */
    private int pageNum;
    private int pageSize;
    private String supplierUnique;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

}
