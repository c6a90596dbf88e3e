/*
 * Groups the identifiers, price, tax rate, unit and remark for one save request as twelve String
 * fields with plain getters and setters. Every field starts null and each setter stores its
 * argument unchanged.
 */
package com.quatatra.etamine.merchant.bean;

public class SaveBarGainInfoBean {

    /**
     * quoId and quoNo are separate fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    private String quoId;
    private String quoNo;
    private String fromType;
    private String fromName;
    private String remark;
    private String rfqInfoId;
    private String productId;
    /**
     * supplierPrice and taxRate are text; nothing here parses them, so a value such as "12.50" and
     * an unparseable one are stored alike, and a reader must convert them and handle failures.
     */
    private String supplierPrice;
    private String goodsId;
    private String supplierId;
    private String taxRate;
    private String unitCode;

    public String getQuoNo() {
        return quoNo;
    }

    public void setQuoNo(String quoNo) {
        this.quoNo = quoNo;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getQuoId() {
        return quoId;
    }

    public void setQuoId(String quoId) {
        this.quoId = quoId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSupplierPrice() {
        return supplierPrice;
    }

    public void setSupplierPrice(String supplierPrice) {
        this.supplierPrice = supplierPrice;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
