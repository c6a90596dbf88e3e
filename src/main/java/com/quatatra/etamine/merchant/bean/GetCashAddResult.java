/*
 * Models one result with amounts for an allot-goods record and the products in it, all held as
 * strings that callers must parse before any arithmetic. ProductListBean has the same seven fields
 * as GetCashDetailResult.ProductListBean but is a separate type, so a list of one cannot be
 * assigned to the other.
 */
package com.quatatra.etamine.merchant.bean;

import java.util.List;

public class GetCashAddResult {

    /**
     * enableApplyAmount, appliedAmount and paidAmount are plain strings; no relation between them
     * is enforced or computed here.
     */
    private String enableApplyAmount;
    /**
     * Both an id and a code are kept for the record, whereas GetCashDetailResult and
     * MarketOrderCashDetailBean carry only the code.
     */
    private String sellerAllotGoodsId;
    private String sellerAllotGoodsCode;
    private String appliedAmount;
    private String paidAmount;
    private List<ProductListBean> productList;

    public String getEnableApplyAmount() {
        return enableApplyAmount;
    }

    public void setEnableApplyAmount(String enableApplyAmount) {
        this.enableApplyAmount = enableApplyAmount;
    }

    public String getSellerAllotGoodsId() {
        return sellerAllotGoodsId;
    }

    public void setSellerAllotGoodsId(String sellerAllotGoodsId) {
        this.sellerAllotGoodsId = sellerAllotGoodsId;
    }

    public String getSellerAllotGoodsCode() {
        return sellerAllotGoodsCode;
    }

    public void setSellerAllotGoodsCode(String sellerAllotGoodsCode) {
        this.sellerAllotGoodsCode = sellerAllotGoodsCode;
    }

    public String getAppliedAmount() {
        return appliedAmount;
    }

    public void setAppliedAmount(String appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One product line. allotPrice and allotUnit are separate strings, and no combined form exists
     * in this class.
     */
    public static class ProductListBean {

        private String productCode;
        private String productName;
        /**
         * itemBatchNo and specification are stored as received, with no validation.
         */
        private String itemBatchNo;
        private String specification;
        private String deliveredValue;
        private String allotUnit;
        private String allotPrice;

        public String getAllotUnit() {
            return allotUnit;
        }

        public void setAllotUnit(String allotUnit) {
            this.allotUnit = allotUnit;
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

        public String getItemBatchNo() {
            return itemBatchNo;
        }

        public void setItemBatchNo(String itemBatchNo) {
            this.itemBatchNo = itemBatchNo;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getDeliveredValue() {
            return deliveredValue;
        }

        public void setDeliveredValue(String deliveredValue) {
            this.deliveredValue = deliveredValue;
        }

        public String getAllotPrice() {
            return allotPrice;
        }

        public void setAllotPrice(String allotPrice) {
            this.allotPrice = allotPrice;
        }
    }
}
