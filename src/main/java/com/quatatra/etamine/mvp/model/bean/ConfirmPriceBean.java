/*
 * Keeps the three confirmed values as plain strings with no validation, so a non-numeric count or
 * an empty date is stored exactly as given.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Quantity, expected days and date confirmed in the quality dialog.
 */
public class ConfirmPriceBean implements Serializable {
    private String count;
    private String date;
    private String expectDay;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExpectDay() {
        return expectDay;
    }

    public void setExpectDay(String expectDay) {
        this.expectDay = expectDay;
    }

}
