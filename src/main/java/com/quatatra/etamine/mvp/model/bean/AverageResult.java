/*
 * Holds one row of price and processing figures for a symbol and date as a plain mutable object.
 * Every field is a String, set and read only through its paired getter and setter, with no
 * validation, parsing or derived values. Numeric-looking values such as price, cost, profit and
 * ratio stay as text, so any arithmetic or formatting is up to the caller. Each unset field reads
 * back as null.
 */
package com.quatatra.etamine.mvp.model.bean;

public class AverageResult {
    private String id;
    private String date;
    private String symbol;
    private String actualsPrice;
    private String processingCost;
    private String processingProfit;
    private String updateTime;
    /**
     * Stored beside processingProfit as its own string; nothing here keeps the two consistent, so
     * callers must set both together.
     */
    private String processingProfitUpOrDown;
    private String sort;
    private String chainRatio;
    /**
     * Like the pair above, this flag is set separately from chainRatio and is never checked
     * against it.
     */
    private String chainRatioFlag;


    public String getChainRatio() {
        return chainRatio;
    }

    public void setChainRatio(String chainRatio) {
        this.chainRatio = chainRatio;
    }

    public String getChainRatioFlag() {
        return chainRatioFlag;
    }

    public void setChainRatioFlag(String chainRatioFlag) {
        this.chainRatioFlag = chainRatioFlag;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getActualsPrice() {
        return actualsPrice;
    }

    public void setActualsPrice(String actualsPrice) {
        this.actualsPrice = actualsPrice;
    }

    public String getProcessingCost() {
        return processingCost;
    }

    public void setProcessingCost(String processingCost) {
        this.processingCost = processingCost;
    }

    public String getProcessingProfit() {
        return processingProfit;
    }

    public void setProcessingProfit(String processingProfit) {
        this.processingProfit = processingProfit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getProcessingProfitUpOrDown() {
        return processingProfitUpOrDown;
    }

    public void setProcessingProfitUpOrDown(String processingProfitUpOrDown) {
        this.processingProfitUpOrDown = processingProfitUpOrDown;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
