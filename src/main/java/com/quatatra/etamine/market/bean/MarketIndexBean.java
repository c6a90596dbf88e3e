/*
 * Carries one quote line as six text fields with plain getters and setters. Nothing is parsed, so
 * prices, percentages and volumes stay exactly as given, and any arithmetic or formatting must
 * convert them first.
 */
package com.quatatra.etamine.market.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-infomation/web/quotes/list.
 */
public class MarketIndexBean implements Serializable {
    /**
     * Held as text, so any sign or percent mark stays as given; null means the value was never
     * set.
     */
    private String changePercent;
    private String name;
    private String newestPrice;
    private String volume;
    private String unit;
    private String quotesCode;

    public String getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewestPrice() {
        return newestPrice;
    }

    public void setNewestPrice(String newestPrice) {
        this.newestPrice = newestPrice;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuotesCode() {
        return quotesCode;
    }

    public void setQuotesCode(String quotesCode) {
        this.quotesCode = quotesCode;
    }

}
