/*
 * Wraps a list of ProductQuoteBean entries in one object; the setter stores the given list
 * reference and the getter returns it, null until set.
 */
package com.quatatra.etamine.merchant.bean;

import java.util.List;

public class ProductCommitRequestBean {

    private List<ProductQuoteBean> supplierCommodityReqDTOList;

    public List<ProductQuoteBean> getSupplierCommodityReqDTOList() {
        return supplierCommodityReqDTOList;
    }

    public void setSupplierCommodityReqDTOList(List<ProductQuoteBean> supplierCommodityReqDTOList) {
        this.supplierCommodityReqDTOList = supplierCommodityReqDTOList;
    }
}
