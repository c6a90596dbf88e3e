/*
 * Holds one product quotation as mutable properties: location codes and names, commodity and
 * category identifiers, prices, stock, tax, quotation dates and status, plus nested product
 * attributes. Every value is a String except the three boolean flags, the int update status and
 * the nested objects, so prices and counts are kept as text and nothing here parses or checks
 * them. The class and its three static nested types implement Serializable, so an instance goes
 * through java.io serialization together with the nested objects and lists it holds. Accessors
 * only read or assign fields; no method computes a value or calls another.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;
import java.util.List;

public class ProductQuoteBean implements Serializable{

    private String areaCode;
    private String cityCode;
    private String commodityCode;
    private String commodityId;
    private String commodityName;
    private String provinceCode;
    /**
     * Prices are kept as text, so a caller needing arithmetic must parse them and handle null or
     * non-numeric values itself.
     */
    private String sellPrice;
    private String supplierCommodityId;
    private String supplierUnique;
    /**
     * The three location names and warehouseAddress start as empty strings rather than null, so a
     * fresh instance returns "" from their getters until a setter replaces them; passing null to a
     * setter brings null back.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private String categoryCode;
    private String categoryName;
    private String commodityImg;
    private String cutBoardPriceFirst;
    private String cutBoardPriceSecond;
    private String deliveryTime;
    private String largeCargoPrice;
    private String specification;
    private String stockNum;
    /**
     * tax is the String field read by getTax() and written by setTax(String); it is separate from
     * the boolean isTax below, which setTax(boolean) writes.
     */
    private String tax;
    private String quotationEffectDate;
    private String quotationJson;
    private String quotationUpdateDate;
    private String productId;
    private String productProcessDeputyUnit;
    private String productProcessUnit;
    private String warehouseAddress = "";


    /**
     * The three flags default to false; isTax has two accessor pairs, isTax()/setTax(boolean) and
     * getIsTax()/setIsTax(boolean), which both read and write this one field.
     */
    private boolean select;
    private boolean isTax;
    private boolean isSelectCut;


    /**
     * Defaults to 0 until set; ProductQuoteListRequestBean carries a same-named value as a String,
     * so a caller moving between the two must convert.
     */
    private int quotationUpdateStatus;


    /**
     * Created eagerly so getLocalProductPropertiesBean() returns a usable object on a fresh
     * instance; it can only become null through the setter.
     */
    private LocalProductPropertiesBean localProductPropertiesBean = new LocalProductPropertiesBean();


    /**
     * Both property lists start null, not empty, so callers iterating them need a null check; the
     * setters keep the given list reference, so later changes to that list show through the bean.
     */
    private List<PropertiesListBean> propertiesList;

    public boolean isSelectCut() {
        return isSelectCut;
    }

    public void setSelectCut(boolean selectCut) {
        isSelectCut = selectCut;
    }

    /**
     * Returns the boolean tax flag, not the tax String; getTax() below reads the other field.
     */
    public boolean isTax() {
        return isTax;
    }

    /**
     * Overloaded with setTax(String): a boolean argument goes to isTax, a String argument to tax.
     */
    public void setTax(boolean tax) {
        isTax = tax;
    }

    public LocalProductPropertiesBean getLocalProductPropertiesBean() {
        return localProductPropertiesBean;
    }

    public void setLocalProductPropertiesBean(LocalProductPropertiesBean localProductPropertiesBean) {
        this.localProductPropertiesBean = localProductPropertiesBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public String getSupplierCommodityId() {
        return supplierCommodityId;
    }

    public void setSupplierCommodityId(String supplierCommodityId) {
        this.supplierCommodityId = supplierCommodityId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }


    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the String tax field, which stays null until setTax(String) is called.
     */
    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getLargeCargoPrice() {
        return largeCargoPrice;
    }

    public void setLargeCargoPrice(String largeCargoPrice) {
        this.largeCargoPrice = largeCargoPrice;
    }

    public String getQuotationEffectDate() {
        return quotationEffectDate;
    }

    public void setQuotationEffectDate(String quotationEffectDate) {
        this.quotationEffectDate = quotationEffectDate;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    /**
     * Reads the same field as isTax(), so either getter reflects a change made through either
     * setter; for example setTax(true) makes getIsTax() return true.
     */
    public boolean getIsTax() {
        return isTax;
    }

    public void setIsTax(boolean isTax) {
        this.isTax = isTax;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

public String getCutBoardPriceFirst() {
        return cutBoardPriceFirst;
        }

public void setCutBoardPriceFirst(String cutBoardPriceFirst) {
        this.cutBoardPriceFirst = cutBoardPriceFirst;
        }

public String getCutBoardPriceSecond() {
        return cutBoardPriceSecond;
        }

public void setCutBoardPriceSecond(String cutBoardPriceSecond) {
        this.cutBoardPriceSecond = cutBoardPriceSecond;
        }

public String getQuotationJson() {
        return quotationJson;
        }

public void setQuotationJson(String quotationJson) {
        this.quotationJson = quotationJson;
        }

public String getQuotationUpdateDate() {
        return quotationUpdateDate;
        }

public void setQuotationUpdateDate(String quotationUpdateDate) {
        this.quotationUpdateDate = quotationUpdateDate;
        }

/**
 * Returns 0 on a fresh instance because the int field has no initializer.
 */
public int getQuotationUpdateStatus() {
        return quotationUpdateStatus;
        }

public void setQuotationUpdateStatus(int quotationUpdateStatus) {
        this.quotationUpdateStatus = quotationUpdateStatus;
        }

public String getProductProcessUnit() {
        return productProcessUnit;
        }

public void setProductProcessUnit(String productProcessUnit) {
        this.productProcessUnit = productProcessUnit;
        }

public String getProductProcessDeputyUnit() {
        return productProcessDeputyUnit;
        }

public void setProductProcessDeputyUnit(String productProcessDeputyUnit) {
        this.productProcessDeputyUnit = productProcessDeputyUnit;
        }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    /**
     * Display key/value pairs held apart from propertiesList; like that list it starts null and
     * nothing keeps the two in step.
     */
    private List<PropertiesListShowBean> propertiesListShow;
    public List<PropertiesListShowBean> getPropertiesListShow() {
        return propertiesListShow;
    }

    public void setPropertiesListShow(List<PropertiesListShowBean> propertiesListShow) {
        this.propertiesListShow = propertiesListShow;
    }
    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }




    public List<PropertiesListBean> getPropertiesList() {
        return propertiesList;
    }

    public void setPropertiesList(List<PropertiesListBean> propertiesList) {
        this.propertiesList = propertiesList;
    }

    /**
     * Static nested, so it holds no reference to an enclosing ProductQuoteBean and can be built on
     * its own; all its attributes are Strings except quality.
     */
    public static class LocalProductPropertiesBean implements Serializable {
        private String actualCount;
        private String batchNo;
        private String clothSize;
        private String fenteBranch;
        private String grammage;
        private String length;
        private String twist;
        private String qualityLevel;
        private String qualityLevelName;
        private String qualityName;
        /**
         * quality is an int defaulting to 0, while qualityLevel, qualityLevelName and qualityName
         * are Strings that stay null until set.
         */
        private int quality;

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getQualityLevel() {
            return qualityLevel;
        }

        public void setQualityLevel(String qualityLevel) {
            this.qualityLevel = qualityLevel;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getFenteBranch() {
            return fenteBranch;
        }

        public void setFenteBranch(String fenteBranch) {
            this.fenteBranch = fenteBranch;
        }

        public String getGrammage() {
            return grammage;
        }

        public void setGrammage(String grammage) {
            this.grammage = grammage;
        }

        public String getClothSize() {
            return clothSize;
        }

        public void setClothSize(String clothSize) {
            this.clothSize = clothSize;
        }

        public String getActualCount() {
            return actualCount;
        }

        public void setActualCount(String actualCount) {
            this.actualCount = actualCount;
        }

        public String getTwist() {
            return twist;
        }

        public void setTwist(String twist) {
            this.twist = twist;
        }

        public int getQuality() {
            return quality;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public String getQualityLevelName() {
            return qualityLevelName;
        }

        public void setQualityLevelName(String qualityLevelName) {
            this.qualityLevelName = qualityLevelName;
        }

        public String getQualityName() {
            return qualityName;
        }

        public void setQualityName(String qualityName) {
            this.qualityName = qualityName;
        }
    }

    /**
     * Entry type for propertiesList, carrying code, name, value and desc strings; none is required
     * or checked, so any may be null.
     */
    public static class PropertiesListBean implements Serializable{

        private String code;
        private String name;
        private String value;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * stockNum is text like the prices; nothing here checks that it is a number or that it is
     * non-negative.
     */
    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    /**
     * Entry type for propertiesListShow with only a key and a value; both start null until their
     * setters run.
     */
    public static class PropertiesListShowBean implements Serializable{
        private String value;
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
