/*
 * Collects query and paging values for a quotation list request as plain mutable fields. The bean
 * only stores what callers set; it neither validates ranges nor fills defaults, so any checks
 * belong to whatever reads it.
 */
package com.quatatra.etamine.merchant.bean;

public class ProductQuoteListRequestBean {

    private String supplierUnique;
    /**
     * Kept as a String here, while ProductQuoteBean holds quotationUpdateStatus as an int.
     */
    private String quotationUpdateStatus;
    private String quotationUpdateStartDate;
    private String quotationUpdateEndDate;
    /**
     * Stock and grammage bounds are boxed Integer, so they can be null, which a reader can tell
     * apart from 0; nothing enforces min not above max, so minStockNum 50 with maxStockNum 10 is
     * stored as given.
     */
    private Integer minStockNum;
    private Integer maxStockNum;
    /**
     * pageNum and pageSize are primitive int, so they read 0 when never set rather than null.
     */
    private int pageNum;
    private int pageSize;
    private String quality;
    private String keyword;
    private Integer minGrammage;
    private Integer maxGrammage;

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public String getQuotationUpdateStatus() {
        return quotationUpdateStatus;
    }

    public void setQuotationUpdateStatus(String quotationUpdateStatus) {
        this.quotationUpdateStatus = quotationUpdateStatus;
    }

    public String getQuotationUpdateStartDate() {
        return quotationUpdateStartDate;
    }

    public void setQuotationUpdateStartDate(String quotationUpdateStartDate) {
        this.quotationUpdateStartDate = quotationUpdateStartDate;
    }

    public String getQuotationUpdateEndDate() {
        return quotationUpdateEndDate;
    }

    public void setQuotationUpdateEndDate(String quotationUpdateEndDate) {
        this.quotationUpdateEndDate = quotationUpdateEndDate;
    }

    public Integer getMinStockNum() {
        return minStockNum;
    }

    public void setMinStockNum(Integer minStockNum) {
        this.minStockNum = minStockNum;
    }

    public Integer getMaxStockNum() {
        return maxStockNum;
    }

    public void setMaxStockNum(Integer maxStockNum) {
        this.maxStockNum = maxStockNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getMinGrammage() {
        return minGrammage;
    }

    public void setMinGrammage(Integer minGrammage) {
        this.minGrammage = minGrammage;
    }

    public Integer getMaxGrammage() {
        return maxGrammage;
    }

    public void setMaxGrammage(Integer maxGrammage) {
        this.maxGrammage = maxGrammage;
    }
}
