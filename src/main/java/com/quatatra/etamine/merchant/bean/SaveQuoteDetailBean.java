/*
 * Quote submission for one request for quotation. It holds the supplier's name, location, phone
 * and id, a remark, a release time, the rfq id and number, and a list of goods lines. The nested
 * GoodsBean is one priced line and repeats the rfq id and supplier id; nothing here copies those
 * from the outer fields or checks them against them. All values, even prices and counts, are
 * Strings with plain accessors.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/app/supplier/quo/saveQuoInfo.
 */
public class SaveQuoteDetailBean implements Serializable {
    /**
     * Kept as text, so no date format is parsed or enforced here.
     */
    private String releaseTime;
    private String supplierLocation;
    private String supplierName;
    private String supplierTel;
    private String remark;
    private String rfqInfoId;
    private String rfqInfoNo;
    /**
     * Stored by reference and null until set. Each entry is one goods line of the quote.
     */
    private List<GoodsBean> goods;
    private String supplierId;

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getSupplierLocation() {
        return supplierLocation;
    }

    public void setSupplierLocation(String supplierLocation) {
        this.supplierLocation = supplierLocation;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierTel() {
        return supplierTel;
    }

    public void setSupplierTel(String supplierTel) {
        this.supplierTel = supplierTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getRfqInfoNo() {
        return rfqInfoNo;
    }

    public void setRfqInfoNo(String rfqInfoNo) {
        this.rfqInfoNo = rfqInfoNo;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Static nested and Serializable, so a line can be built without an outer instance and
     * serialized along with the outer bean's goods list.
     */
    public static class GoodsBean implements Serializable {
        private String productId;
        /**
         * Repeats the outer rfqInfoId per line, and the class keeps no link between the two
         * values.
         */
        private String rfqInfoId;
        private String goodsId;
        /**
         * Price, quantity, expiry, tax flag, unit code and tax rate all stay as text, so number
         * format and rounding are left to the caller.
         */
        private String price;
        private String num;
        private String expire;
        /**
         * A String rather than a boolean, so what counts as taxed is decided outside this class.
         */
        private String isTax;
        private String unitCode;
        private String supplierId;
        private String taxRate;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public String getIsTax() {
            return isTax;
        }

        public void setIsTax(String isTax) {
            this.isTax = isTax;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

    }
}
