/*
 * Holds one sale inquiry record. It covers the product name and specification, expected price,
 * quantity, unit and total, delivery time and a tax flag. It also covers cotton and chemical fiber
 * requirements, the customer, the inquiry number, the creation time, and a status given both as an
 * int and as a display name. Every field except customerStatus is a string, so nothing is parsed
 * or rounded here, and callers must convert values before doing arithmetic. The accessors are
 * plain, so the object simply mirrors whatever values were set last.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-order/app/order/saleInquiry/{saleInquiryRecordId}, POST
 * bds-order/app/order/saleInquiry/query.
 */
public class InquiryListNewResult implements Serializable {
    private String productName;
    private String specification;
    /**
     * Kept as text, so a value like "12.50" stays exactly as given; an empty or non-numeric value
     * only fails when a caller parses it.
     */
    private String expectPrice;
    private String deliveryTime;
    /**
     * Tax flag stored as a string rather than a boolean, so its meaning rests on the exact text
     * the caller compares.
     */
    private String isTax;
    private String demandQty;
    private String cottonCategory;
    private String hangingcode;
    private String cottonLevel;
    private String cottonPackRequire;
    private String chemicalFiberExpectReductionRate;
    private String sellOrderRemark;
    private String customerName;
    private String inquiryNo;
    private String createTime;
    /**
     * The only int field: it reads 0 when unset while customerStatusName stays null, so the two
     * can disagree until both are set.
     */
    private int customerStatus;
    private String unit;
    /**
     * Total amount stored as text; it is not computed here from price and quantity, so it can
     * differ from their product.
     */
    private String totalMoney;
    private String customerStatusName;
    /**
     * Record id kept as a string; it is null until set and not checked here.
     */
    private String saleInquiryRecordId;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(String expectPrice) {
        this.expectPrice = expectPrice;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getIsTax() {
        return isTax;
    }

    public void setIsTax(String isTax) {
        this.isTax = isTax;
    }

    public String getDemandQty() {
        return demandQty;
    }

    public void setDemandQty(String demandQty) {
        this.demandQty = demandQty;
    }

    public String getCottonCategory() {
        return cottonCategory;
    }

    public void setCottonCategory(String cottonCategory) {
        this.cottonCategory = cottonCategory;
    }

    public String getHangingcode() {
        return hangingcode;
    }

    public void setHangingcode(String hangingcode) {
        this.hangingcode = hangingcode;
    }

    public String getCottonLevel() {
        return cottonLevel;
    }

    public void setCottonLevel(String cottonLevel) {
        this.cottonLevel = cottonLevel;
    }

    public String getCottonPackRequire() {
        return cottonPackRequire;
    }

    public void setCottonPackRequire(String cottonPackRequire) {
        this.cottonPackRequire = cottonPackRequire;
    }

    public String getChemicalFiberExpectReductionRate() {
        return chemicalFiberExpectReductionRate;
    }

    public void setChemicalFiberExpectReductionRate(String chemicalFiberExpectReductionRate) {
        this.chemicalFiberExpectReductionRate = chemicalFiberExpectReductionRate;
    }

    public String getSellOrderRemark() {
        return sellOrderRemark;
    }

    public void setSellOrderRemark(String sellOrderRemark) {
        this.sellOrderRemark = sellOrderRemark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(int customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCustomerStatusName() {
        return customerStatusName;
    }

    public void setCustomerStatusName(String customerStatusName) {
        this.customerStatusName = customerStatusName;
    }

    public String getSaleInquiryRecordId() {
        return saleInquiryRecordId;
    }

    public void setSaleInquiryRecordId(String saleInquiryRecordId) {
        this.saleInquiryRecordId = saleInquiryRecordId;
    }

}
