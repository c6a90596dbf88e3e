/*
 * Holds one request-for-quotation record. It has a number, a status and status name, expiry fields
 * and a remark. It also has the requesting contact, a receiving name and phone, and an address
 * split into province, city and region names and codes. An enterprise entry and a list of line
 * items complete it. Each DetailsBean line item carries a ProductDetailBean goods snapshot, quoted
 * and requested quantities, unit and original prices, totals and a selected flag. Every accessor
 * is plain, so lists and nested objects are kept by reference, and any of them is null until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET b2border/app/order/rfq/getDynamic, GET
 * b2border/app/order/rfq/pageListDynamic.
 */
public class InquiryResultBean implements Serializable {
    /**
     * Line items in the order given; the list may be null or empty, and the getter returns the
     * same list object the setter received.
     */
    private List<DetailsBean> details;
    private String remark;
    private EnterpriseVisaInfoBean enterpriseVisaInfo;
    private String reciveName;
    private String recivePhone;
    /**
     * Address names and the codes further down are separate fields, so nothing keeps a name and
     * its code consistent; setting one does not update the other.
     */
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    /**
     * Both expire and isExpire are strings set independently, so callers must not assume one was
     * derived from the other.
     */
    private String expire;
    private String contactName;
    private String contactPhone;
    /**
     * Record id as text, null until set; DetailsBean has its own field with the same name.
     */
    private String rfqInfoId;
    private String provinceCode;
    private String cityCode;
    private String regionCode;
    /**
     * status and statusName are separate strings, so updating one leaves the other as it was.
     */
    private String status;
    private String isExpire;
    private String rfqNo;
    private String createTime;
    private String statusName;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public EnterpriseVisaInfoBean getEnterpriseVisaInfo() {
        return enterpriseVisaInfo;
    }

    public void setEnterpriseVisaInfo(EnterpriseVisaInfoBean enterpriseVisaInfo) {
        this.enterpriseVisaInfo = enterpriseVisaInfo;
    }

    public String getReciveName() {
        return reciveName;
    }

    public void setReciveName(String reciveName) {
        this.reciveName = reciveName;
    }

    public String getRecivePhone() {
        return recivePhone;
    }

    public void setRecivePhone(String recivePhone) {
        this.recivePhone = recivePhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public String getRfqNo() {
        return rfqNo;
    }

    public void setRfqNo(String rfqNo) {
        this.rfqNo = rfqNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * One line item; prices, quantities and totals are all strings, so no total is computed here
     * from price and quantity.
     */
    public static class DetailsBean implements Serializable {
        /**
         * Nested snapshot object held by reference, so later changes to that object are visible
         * through this item.
         */
        private ProductDetailBean goodsSnapshot;
        private String priceTax;
        private String quoNum;
        private String unitCode;
        private String rfqNum;
        private String originalPrice;
        private String orderId;
        private String expectTime;
        private String priceTotal;
        /**
         * orignalTotal, discountTotal and priceTotal are stored independently, so nothing here
         * checks that they agree.
         */
        private String orignalTotal;
        private String discountTotal;
        /**
         * Defaults to false; nothing here limits how many items are selected at once.
         */
        private boolean selected;
        /**
         * Shares the parent's rfqInfoId field name, but the two are set separately, so an item may
         * carry a different or null id.
         */
        private String rfqInfoId;

        public ProductDetailBean getGoodsSnapshot() {
            return goodsSnapshot;
        }

        public void setGoodsSnapshot(ProductDetailBean goodsSnapshot) {
            this.goodsSnapshot = goodsSnapshot;
        }

        public String getPriceTax() {
            return priceTax;
        }

        public void setPriceTax(String priceTax) {
            this.priceTax = priceTax;
        }

        public String getQuoNum() {
            return quoNum;
        }

        public void setQuoNum(String quoNum) {
            this.quoNum = quoNum;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getRfqNum() {
            return rfqNum;
        }

        public void setRfqNum(String rfqNum) {
            this.rfqNum = rfqNum;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

        public String getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(String priceTotal) {
            this.priceTotal = priceTotal;
        }

        public String getOrignalTotal() {
            return orignalTotal;
        }

        public void setOrignalTotal(String orignalTotal) {
            this.orignalTotal = orignalTotal;
        }

        public String getDiscountTotal() {
            return discountTotal;
        }

        public void setDiscountTotal(String discountTotal) {
            this.discountTotal = discountTotal;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getRfqInfoId() {
            return rfqInfoId;
        }

        public void setRfqInfoId(String rfqInfoId) {
            this.rfqInfoId = rfqInfoId;
        }

    }
    /**
     * Id and name pair for the enterprise entry, both strings and null until set.
     */
    public static class EnterpriseVisaInfoBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
