/*
 * Describes one goods entry from the IM goods page: ids, a name, images, a main and a second
 * price, display properties, supplier properties and after-sale entries. The nested classes hold
 * the parts of each price and property. PriceBean and SecondPriceBean both use PriceUnitBean for
 * the symbol. Setters store the objects they are given and getters return the same references, so
 * a list read from this bean is the live list it holds. Any field left unset stays null.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST /bds-goods/quanbu/app/goodsPageForIM.
 */
public class GoodsFootMarkResult implements Serializable {
    private String commodityId;
    private String supplierIssueId;
    /**
     * This is kept as a String exactly as received, and no date parsing happens here.
     */
    private String priceExpireDate;
    /**
     * This is null, not empty, when never set, so callers must check it before indexing into it.
     */
    private List<String> imgList;
    private String commodityName;
    private List<PropertiesBean> properties;
    /**
     * This is the full price record, carrying the canSeePrice and priceType flags that secondPrice
     * lacks.
     */
    private PriceBean price;
    private SecondPriceBean secondPrice;
    private List<SupplierPropertieBean> supplierProperties;
    /**
     * AfterSaleBean is neither imported nor nested here, so it resolves to a class in this same
     * package. InquiryListResult's detail lines use the same type.
     */
    private List<AfterSaleBean> afterSaleJson;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getSupplierIssueId() {
        return supplierIssueId;
    }

    public void setSupplierIssueId(String supplierIssueId) {
        this.supplierIssueId = supplierIssueId;
    }

    public String getPriceExpireDate() {
        return priceExpireDate;
    }

    public void setPriceExpireDate(String priceExpireDate) {
        this.priceExpireDate = priceExpireDate;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public List<PropertiesBean> getProperties() {
        return properties;
    }

    public void setProperties(List<PropertiesBean> properties) {
        this.properties = properties;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public SecondPriceBean getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(SecondPriceBean secondPrice) {
        this.secondPrice = secondPrice;
    }

    public List<SupplierPropertieBean> getSupplierProperties() {
        return supplierProperties;
    }

    public void setSupplierProperties(List<SupplierPropertieBean> supplierProperties) {
        this.supplierProperties = supplierProperties;
    }

    public List<AfterSaleBean> getAfterSaleJson() {
        return afterSaleJson;
    }

    public void setAfterSaleJson(List<AfterSaleBean> afterSaleJson) {
        this.afterSaleJson = afterSaleJson;
    }

    /**
     * Holds one key/value pair. showType is a boxed Integer, so it stays null when absent instead
     * of defaulting to 0.
     */
    public static class PropertiesBean implements Serializable {
        private String key;
        private String value;
        private Integer showType;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getShowType() {
            return showType;
        }

        public void setShowType(Integer showType) {
            this.showType = showType;
        }

    }
    /**
     * Holds the price value as a String, with a unit name and a PriceUnitBean for the symbol.
     * canSeePrice and priceType are boxed Integers, so both can be null, and unboxing a null into
     * an int throws NullPointerException.
     */
    public static class PriceBean implements Serializable {
        private String unit;
        private PriceUnitBean priceUnit;
        private String value;
        private Integer canSeePrice;
        private Integer priceType;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public PriceUnitBean getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(PriceUnitBean priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getCanSeePrice() {
            return canSeePrice;
        }

        public void setCanSeePrice(Integer canSeePrice) {
            this.canSeePrice = canSeePrice;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

    }
    /**
     * Has the same unit, priceUnit and value fields as PriceBean but not its two Integer flags.
     * The two classes share no supertype, so code that handles both must treat them separately.
     */
    public static class SecondPriceBean implements Serializable {
        private String unit;
        private PriceUnitBean priceUnit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public PriceUnitBean getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(PriceUnitBean priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
    /**
     * Wraps a single String value per supplier property, with no key beside it.
     */
    public static class SupplierPropertieBean implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
    /**
     * Holds only the symbol shown with a price. Both PriceBean and SecondPriceBean reach it
     * through their priceUnit fields.
     */
    public static class PriceUnitBean implements Serializable {
        private String symbol;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

    }
}
