/*
 * Describes one product as returned by several goods endpoints, and also serves as a row for a
 * multi-type list adapter through MultiItemEntity. Top-level fields hold plain values, while
 * price, activity price, supplier and properties are nested beans declared in this same class. The
 * class is Serializable, so every nested type also implements Serializable; list fields must hold
 * serializable list instances at run time for Java serialization to succeed. getItemType returns a
 * fixed value, and every other method only reads or stores a field.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET b2bgoods/parity/app/favorite, GET
 * b2bgoods/parity/app/fuzzySearchProduct, GET b2bgoods/parity/app/liked and others.
 */
public class ProductDetailBean implements Serializable, MultiItemEntity {
    private String id;
    private String name;
    /**
     * This unit is a plain string, while the price has its own unit object with a symbol in
     * PriceBean; nothing here keeps the two in step.
     */
    private String unit;
    private List<String> activityTags;
    /**
     * Null when never set, so callers reading getPrice().getValue() need a null check first.
     */
    private PriceBean price;
    private ActivityPriceBean activityPrice;
    private List<String> activityDescribe;
    /**
     * Local selection flag; it is false until setSelect is called.
     */
    private boolean select;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int priceDirection;
    private String changePrice;
    /**
     * Its getter uses the get prefix, getInvalid, not the is prefix that isSelect uses.
     */
    private boolean invalid;
    private String expireDate;
    /**
     * Kept as a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String buyNumber;
    private List<String> imgList;
    private String categoryCode;
    private List<PropertiesBean> properties;
    private List<String> tags;
    /**
     * An Integer rather than an int, so it can be null; unboxing it into an int while it is null
     * throws NullPointerException.
     */
    private Integer stockTag;
    private String categoryId;
    private String priceUnit;
    private SupplierBean supplier;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<String> getActivityTags() {
        return activityTags;
    }

    public void setActivityTags(List<String> activityTags) {
        this.activityTags = activityTags;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public ActivityPriceBean getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(ActivityPriceBean activityPrice) {
        this.activityPrice = activityPrice;
    }

    public List<String> getActivityDescribe() {
        return activityDescribe;
    }

    public void setActivityDescribe(List<String> activityDescribe) {
        this.activityDescribe = activityDescribe;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPriceDirection() {
        return priceDirection;
    }

    public void setPriceDirection(int priceDirection) {
        this.priceDirection = priceDirection;
    }

    public String getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    public boolean getInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public List<PropertiesBean> getProperties() {
        return properties;
    }

    public void setProperties(List<PropertiesBean> properties) {
        this.properties = properties;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Integer getStockTag() {
        return stockTag;
    }

    public void setStockTag(Integer stockTag) {
        this.stockTag = stockTag;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    /**
     * Goods rows use the first layout of the home recommend list (item type 1).
     */
    @Override
    public int getItemType() {
        // A constant, so every ProductDetailBean maps to the same view type whatever its data; a
        // list that needs other layouts must use other classes for those rows.
        return 1;
    }

    /**
     * One key and value pair of product attributes, both strings. Repeated keys in the properties
     * list are not merged.
     */
    public static class PropertiesBean implements Serializable {
        private String key;
        private String value;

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

    }
    /**
     * Price value as a string, plus a type code and name. priceType is an Integer so it can be
     * null, and the unit is a nested UnitBean rather than a string.
     */
    public static class PriceBean implements Serializable {
        private String value;
        private Integer priceType;
        private String priceTypeName;
        private UnitBean unit;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public String getPriceTypeName() {
            return priceTypeName;
        }

        public void setPriceTypeName(String priceTypeName) {
            this.priceTypeName = priceTypeName;
        }

        public UnitBean getUnit() {
            return unit;
        }

        public void setUnit(UnitBean unit) {
            this.unit = unit;
        }

    }
    /**
     * Carries only the activity id; the enclosing activityPrice field stays null unless it is set.
     */
    public static class ActivityPriceBean implements Serializable {
        private String activityId;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

    }
    /**
     * Supplier id, name and phone as strings, reached through getSupplier, which returns null when
     * the supplier is unset.
     */
    public static class SupplierBean implements Serializable {
        private String supplierId;
        private String supplierName;
        private String supplierPhone;

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

    }
    /**
     * Only the unit symbol for a price, reached as getPrice().getUnit().getSymbol(); either step
     * along that path can be null.
     */
    public static class UnitBean implements Serializable {
        private String symbol;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

    }
}
