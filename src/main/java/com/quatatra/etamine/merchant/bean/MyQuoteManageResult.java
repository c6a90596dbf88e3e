/*
 * Holds one enquiry with its quotes: flat header fields such as number, customer, contact and
 * address; a single enquiry-detail object; a single ProductQuoteBean; and a list of quotes. Each
 * quote holds a list of bargaining entries and a list of goods, so the data nests three levels
 * deep: result, then quote, then bargain or goods entries. Every nested class implements
 * Serializable, which serializing the whole tree needs; serializing a filled
 * supplierCommodityRspDTO also depends on ProductQuoteBean being Serializable. All values are
 * text, and lists come back as the same references the setters stored.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST b2border/app/supplier/enquiry/findSupplierEnquiry, POST
 * b2border/app/supplier/enquiry/pageSupplierEnquiry, POST b2border/app/supplier/quo/saveQuoInfo.
 */
public class MyQuoteManageResult implements Serializable {
    /**
     * Free text: this class defines and checks no allowed values.
     */
    private String status;
    /**
     * Null until set. Each element is one supplier's quote with its own bargaining entries and
     * goods.
     */
    private List<QuoInfoDTOSBean> quoInfoDTOS;
    /**
     * A single object, not a list: one enquiry carries one expected price, unit, quantity and due
     * time.
     */
    private SupplierEnquiryDetailRspDTOBean supplierEnquiryDetailRspDTO;
    private String rfqNo;
    /**
     * createTime and createTimeStr are stored separately and neither is derived from the other, so
     * a caller that updates one must set the other itself if both are shown.
     */
    private String createTime;
    private String settlementCode;
    /**
     * Currency as text; the nested price fields have no currency field of their own.
     */
    private String ccy;
    private String custName;
    private String expire;
    private String contacts;
    private String tel;
    /**
     * The address is split into province, city, region and a street part. Nothing joins them, so a
     * display line has to be built from all four.
     */
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * Typed with ProductQuoteBean from this same package rather than with a nested class, unlike
     * the other structured fields here.
     */
    private ProductQuoteBean supplierCommodityRspDTO;
    /**
     * productId and goodsId are two independent ids. MyQuoteDetailBean carries goodsId and
     * rfqInfoId under the same names.
     */
    private String productId;
    private String goodsId;
    private String rfqInfoId;
    private String createTimeStr;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<QuoInfoDTOSBean> getQuoInfoDTOS() {
        return quoInfoDTOS;
    }

    public void setQuoInfoDTOS(List<QuoInfoDTOSBean> quoInfoDTOS) {
        this.quoInfoDTOS = quoInfoDTOS;
    }

    public SupplierEnquiryDetailRspDTOBean getSupplierEnquiryDetailRspDTO() {
        return supplierEnquiryDetailRspDTO;
    }

    public void setSupplierEnquiryDetailRspDTO(SupplierEnquiryDetailRspDTOBean supplierEnquiryDetailRspDTO) {
        this.supplierEnquiryDetailRspDTO = supplierEnquiryDetailRspDTO;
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

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ProductQuoteBean getSupplierCommodityRspDTO() {
        return supplierCommodityRspDTO;
    }

    public void setSupplierCommodityRspDTO(ProductQuoteBean supplierCommodityRspDTO) {
        this.supplierCommodityRspDTO = supplierCommodityRspDTO;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Keeps rfqPrice and rfqNum beside supplierPrice and supplierNum in one record, so both pairs
     * of figures for an entry travel together. It is declared here but used only as the element
     * type of QuoInfoDTOSBean.bargainInfoList.
     */
    public static class BargainInfoListBean implements Serializable {
        /**
         * fromType and fromName are free text; no set of values is defined or checked here.
         */
        private String fromType;
        private String rfqPrice;
        private String unitCode;
        private String fromName;
        private String remark;
        private String supplierPrice;
        /**
         * Quantities and prices are strings, so comparing entries by number needs parsing first;
         * as text, "10" sorts before "9".
         */
        private String rfqNum;
        private String createTime;
        private String supplierNum;

        public String getFromType() {
            return fromType;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public String getRfqPrice() {
            return rfqPrice;
        }

        public void setRfqPrice(String rfqPrice) {
            this.rfqPrice = rfqPrice;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(String supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        public String getRfqNum() {
            return rfqNum;
        }

        public void setRfqNum(String rfqNum) {
            this.rfqNum = rfqNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSupplierNum() {
            return supplierNum;
        }

        public void setSupplierNum(String supplierNum) {
            this.supplierNum = supplierNum;
        }

    }
    /**
     * One supplier's quote. Its bargainInfoList and goods lists nest under it, and both element
     * types must stay Serializable for the quote to serialize.
     */
    public static class QuoInfoDTOSBean implements Serializable {
        private List<BargainInfoListBean> bargainInfoList;
        private String supplierName;
        private String supplierTel;
        private String supplierLocation;
        private List<GoodBean> goods;
        private String remark;
        /**
         * quoInfoId and quoNo are separate strings, and nothing here ties one to the other.
         */
        private String quoInfoId;
        /**
         * Repeats the enquiry id that the outer result also carries in rfqInfoId. The two are
         * stored separately and are not kept equal.
         */
        private String rfqInfoId;
        private String quoNo;

        public List<BargainInfoListBean> getBargainInfoList() {
            return bargainInfoList;
        }

        public void setBargainInfoList(List<BargainInfoListBean> bargainInfoList) {
            this.bargainInfoList = bargainInfoList;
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

        public String getSupplierLocation() {
            return supplierLocation;
        }

        public void setSupplierLocation(String supplierLocation) {
            this.supplierLocation = supplierLocation;
        }

        public List<GoodBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodBean> goods) {
            this.goods = goods;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getQuoInfoId() {
            return quoInfoId;
        }

        public void setQuoInfoId(String quoInfoId) {
            this.quoInfoId = quoInfoId;
        }

        public String getRfqInfoId() {
            return rfqInfoId;
        }

        public void setRfqInfoId(String rfqInfoId) {
            this.rfqInfoId = rfqInfoId;
        }

        public String getQuoNo() {
            return quoNo;
        }

        public void setQuoNo(String quoNo) {
            this.quoNo = quoNo;
        }

    }
    /**
     * Requested terms of the enquiry: expected price, unit, quantity and due time, all as text.
     */
    public static class SupplierEnquiryDetailRspDTOBean implements Serializable {
        private String expectedPrice;
        private String unitCode;
        private String num;
        /**
         * Raw text, so any deadline comparison must parse it first.
         */
        private String dueTime;

        public String getExpectedPrice() {
            return expectedPrice;
        }

        public void setExpectedPrice(String expectedPrice) {
            this.expectedPrice = expectedPrice;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

    }
    /**
     * One quoted goods line. Its unitCode and num match the enquiry detail's fields of the same
     * names, so a quote can be set beside the request field by field.
     */
    public static class GoodBean implements Serializable {
        /**
         * isTax is a text flag and taxRate a text rate. No tax amount is computed from the price
         * here, so for example price "100" and rate "13" stay two separate strings.
         */
        private String isTax;
        private String taxRate;
        private String price;
        private String unitCode;
        private String num;
        /**
         * Shares its name with the outer expire field, but it is a separate value for each goods
         * line.
         */
        private String expire;

        public String getIsTax() {
            return isTax;
        }

        public void setIsTax(String isTax) {
            this.isTax = isTax;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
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

    }
}
