/*
 * Holds one order record with its header fields, a list of line items and a list of receipt
 * headers, all reached through plain getters and setters. The two nested static classes describe
 * the list elements and implement Serializable themselves; the outer class needs this, because
 * serializing it walks into both lists. All amounts, counts and times are text, so no totals are
 * computed here. Getters hand back the stored list references, so a caller that changes them
 * changes this object.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET b2border/app/sellerAllotGoods/findById, POST
 * b2border/app/sellerAllotGoods/pageList.
 */
public class MarketOrderResult implements Serializable {
    /**
     * Free-form string: this class defines no allowed values and checks none.
     */
    private String status;
    private String sellerCode;
    private String opsOrgName;
    /**
     * The buyer's name and phone are kept as given, with no format check on the phone text.
     */
    private String purchaser;
    private String purchaserPhone;
    private String remark;
    /**
     * The order total is text. It is not recomputed from the line items' totals, so the two can
     * disagree if only one is changed.
     */
    private String totalAmount;
    private String payTypeName;
    private String receiveTypeName;
    private String warehouseName;
    private String warehouseAddress;
    /**
     * This code and sellerAllotGoodsId further down are independent strings, and nothing here
     * keeps them consistent.
     */
    private String sellerAllotGoodsCode;
    private String sellerCreateUserName;
    /**
     * Null until set. Callers that loop over it should check for null, since an empty list and an
     * unset list are different states here.
     */
    private List<DetailsBean> details;
    /**
     * The same null rule applies as for details; each element carries only a creation time and an
     * id.
     */
    private List<ReceiptHeaderListBean> receiptHeaderList;
    /**
     * Kept as a raw string with no date parsing, so its format is whatever the setter was given.
     */
    private String createOrderTime;
    /**
     * This field and shipShow are strings rather than booleans, so whatever text was set is kept
     * as is; this class does not interpret either one.
     */
    private String receivePaymentShow;
    private String shipShow;
    /**
     * Identifier of this order. MarketStatusBean has a field of the same name and type, so this
     * value can be copied straight across when building a status update.
     */
    private String sellerAllotGoodsId;
    private String businessesCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getOpsOrgName() {
        return opsOrgName;
    }

    public void setOpsOrgName(String opsOrgName) {
        this.opsOrgName = opsOrgName;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getPurchaserPhone() {
        return purchaserPhone;
    }

    public void setPurchaserPhone(String purchaserPhone) {
        this.purchaserPhone = purchaserPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getReceiveTypeName() {
        return receiveTypeName;
    }

    public void setReceiveTypeName(String receiveTypeName) {
        this.receiveTypeName = receiveTypeName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getSellerAllotGoodsCode() {
        return sellerAllotGoodsCode;
    }

    public void setSellerAllotGoodsCode(String sellerAllotGoodsCode) {
        this.sellerAllotGoodsCode = sellerAllotGoodsCode;
    }

    public String getSellerCreateUserName() {
        return sellerCreateUserName;
    }

    public void setSellerCreateUserName(String sellerCreateUserName) {
        this.sellerCreateUserName = sellerCreateUserName;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<ReceiptHeaderListBean> getReceiptHeaderList() {
        return receiptHeaderList;
    }

    public void setReceiptHeaderList(List<ReceiptHeaderListBean> receiptHeaderList) {
        this.receiptHeaderList = receiptHeaderList;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public String getReceivePaymentShow() {
        return receivePaymentShow;
    }

    public void setReceivePaymentShow(String receivePaymentShow) {
        this.receivePaymentShow = receivePaymentShow;
    }

    public String getShipShow() {
        return shipShow;
    }

    public void setShipShow(String shipShow) {
        this.shipShow = shipShow;
    }

    public String getSellerAllotGoodsId() {
        return sellerAllotGoodsId;
    }

    public void setSellerAllotGoodsId(String sellerAllotGoodsId) {
        this.sellerAllotGoodsId = sellerAllotGoodsId;
    }

    public String getBusinessesCode() {
        return businessesCode;
    }

    public void setBusinessesCode(String businessesCode) {
        this.businessesCode = businessesCode;
    }

    /**
     * Line item of the order. It must stay Serializable because the outer bean holds a list of
     * these.
     */
    public static class DetailsBean implements Serializable {
        private String productCode;
        private String productName;
        private String specification;
        private String qualityLevel;
        /**
         * Price, quantity and unit are separate strings. The line total in totalAmount is stored,
         * not derived, so price times quantity is never checked here.
         */
        private String allotPrice;
        private String allotNum;
        private String allotUnit;
        private String totalAmount;
        /**
         * A text flag, not a boolean; this class attaches no meaning to its values.
         */
        private String isTax;
        /**
         * Id of this line, separate from the order's sellerAllotGoodsId that the outer bean keeps.
         */
        private String sellerAllotGoodsDetailId;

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

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getQualityLevel() {
            return qualityLevel;
        }

        public void setQualityLevel(String qualityLevel) {
            this.qualityLevel = qualityLevel;
        }

        public String getAllotPrice() {
            return allotPrice;
        }

        public void setAllotPrice(String allotPrice) {
            this.allotPrice = allotPrice;
        }

        public String getAllotNum() {
            return allotNum;
        }

        public void setAllotNum(String allotNum) {
            this.allotNum = allotNum;
        }

        public String getAllotUnit() {
            return allotUnit;
        }

        public void setAllotUnit(String allotUnit) {
            this.allotUnit = allotUnit;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getIsTax() {
            return isTax;
        }

        public void setIsTax(String isTax) {
            this.isTax = isTax;
        }

        public String getSellerAllotGoodsDetailId() {
            return sellerAllotGoodsDetailId;
        }

        public void setSellerAllotGoodsDetailId(String sellerAllotGoodsDetailId) {
            this.sellerAllotGoodsDetailId = sellerAllotGoodsDetailId;
        }

    }
    /**
     * Receipt header element; it is Serializable for the same reason as DetailsBean.
     */
    public static class ReceiptHeaderListBean implements Serializable {
        private String createTime;
        private String inbReceiptHeaderId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInbReceiptHeaderId() {
            return inbReceiptHeaderId;
        }

        public void setInbReceiptHeaderId(String inbReceiptHeaderId) {
            this.inbReceiptHeaderId = inbReceiptHeaderId;
        }

    }
}
