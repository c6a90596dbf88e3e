/*
 * Groups a supplier's id, name and remark with the goods listed under that supplier. Every value
 * is kept as received, with no checks and no derived fields. Every field starts null and is filled
 * through its setter or by deserialization.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST b2border/app/order/rfq/goodsMapBySupplierDynamic.
 */
public class ConfirmInquiryListResultBean implements Serializable {
    /**
     * The getter returns the stored list object itself, so adding to the list from getGoods also
     * changes this bean's goods.
     */
    private List<ProductDetailBean> goods;
    private String supplierName;
    private String remark;
    private String supplierId;

    public List<ProductDetailBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ProductDetailBean> goods) {
        this.goods = goods;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

}
