/*
 * Holds one order row as a mutable bean whose business fields are all Strings: codes, names,
 * confirmation flags, times and money amounts. Values are stored and returned as text exactly as
 * set, with no parsing, rounding or validation. It implements Serializable, so an instance goes
 * through Java serialization whole, including the two boolean view flags. Apart from those flags,
 * each field stays null until its setter fills it.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class DDOrderListResultBean implements Serializable {
    private String orderManagerId;
    private String orderManagerCode;
    /**
     * orderMoney is text, not a number, so no format or scale is enforced, and a value such as
     * "12.50" is returned unchanged.
     */
    private String orderMoney;
    private String lotNo;
    private String purchaserCode;
    private String purchaserName;
    private String supplierCode;
    private String supplierName;
    private String productCode;
    private String productName;
    private String qualityLevel;
    /**
     * appointmentTime is kept as unparsed text, so its date format is whatever was set.
     */
    private String appointmentTime;
    private String sellOrderCode;
    /**
     * isConfirm is a String rather than a boolean, so any check on it must compare text, and null
     * means it was never set rather than false.
     */
    private String isConfirm;
    private String confirmUser;
    private String confirmTime;
    /**
     * The purchaser-side confirmation state, user and time are kept apart from isConfirm,
     * confirmUser and confirmTime, so each side's confirmation can be set and read on its own.
     */
    private String purchaserIsConfirm;
    private String purchaserConfirmUser;
    private String purchaserConfirmTime;
    /**
     * status and isDeleted are text codes; this class gives no meaning to particular values.
     */
    private String status;
    private String isDeleted;

    /**
     * An instance made with new starts with check set to true, so it reads as checked until
     * setCheck(false) is called.
     */
    private boolean check = true;
    /**
     * An instance made with new starts with showPrice set to false; isShowPrice returns it
     * unchanged.
     */
    private boolean showPrice = false;
    /**
     * The pricing and amount fields are independent Strings; none is computed from another here,
     * so costPrice and unitPrice do not produce shouldPayAmount or any other total.
     */
    private String sellerAmount;
    private String costPrice;
    private String unitPrice;
    private String shouldPayAmount;
    private String shouldReceivableAmount;
    private String serviceAmount;

    /**
     * Boolean flags use the is prefix for their getters, following the JavaBean convention, while
     * the String flags such as isConfirm use get.
     */
    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderManagerId() {
        return orderManagerId;
    }

    public void setOrderManagerId(String orderManagerId) {
        this.orderManagerId = orderManagerId;
    }

    public String getOrderManagerCode() {
        return orderManagerCode;
    }

    public void setOrderManagerCode(String orderManagerCode) {
        this.orderManagerCode = orderManagerCode;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getPurchaserCode() {
        return purchaserCode;
    }

    public void setPurchaserCode(String purchaserCode) {
        this.purchaserCode = purchaserCode;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQualityLevel() {
        return qualityLevel;
    }

    public void setQualityLevel(String qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getSellOrderCode() {
        return sellOrderCode;
    }

    public void setSellOrderCode(String sellOrderCode) {
        this.sellOrderCode = sellOrderCode;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(String confirmUser) {
        this.confirmUser = confirmUser;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getPurchaserIsConfirm() {
        return purchaserIsConfirm;
    }

    public void setPurchaserIsConfirm(String purchaserIsConfirm) {
        this.purchaserIsConfirm = purchaserIsConfirm;
    }

    public String getPurchaserConfirmUser() {
        return purchaserConfirmUser;
    }

    public void setPurchaserConfirmUser(String purchaserConfirmUser) {
        this.purchaserConfirmUser = purchaserConfirmUser;
    }

    public String getPurchaserConfirmTime() {
        return purchaserConfirmTime;
    }

    public void setPurchaserConfirmTime(String purchaserConfirmTime) {
        this.purchaserConfirmTime = purchaserConfirmTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getSellerAmount() {
        return sellerAmount;
    }

    public void setSellerAmount(String sellerAmount) {
        this.sellerAmount = sellerAmount;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getShouldPayAmount() {
        return shouldPayAmount;
    }

    public void setShouldPayAmount(String shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getShouldReceivableAmount() {
        return shouldReceivableAmount;
    }

    public void setShouldReceivableAmount(String shouldReceivableAmount) {
        this.shouldReceivableAmount = shouldReceivableAmount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }
}
