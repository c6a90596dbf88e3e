/*
 * Holds three int counts, toBeAnswered, toBeQuoted and toBeUpdated, each 0 until set; the setters
 * store any int unchanged, negatives included.
 */
package com.quatatra.etamine.merchant.bean;

public class TipSupplierResult {
    private int toBeAnswered;
    private int toBeQuoted;
    private int toBeUpdated;

    public int getToBeAnswered() {
        return toBeAnswered;
    }

    public void setToBeAnswered(int toBeAnswered) {
        this.toBeAnswered = toBeAnswered;
    }

    public int getToBeQuoted() {
        return toBeQuoted;
    }

    public void setToBeQuoted(int toBeQuoted) {
        this.toBeQuoted = toBeQuoted;
    }

    public int getToBeUpdated() {
        return toBeUpdated;
    }

    public void setToBeUpdated(int toBeUpdated) {
        this.toBeUpdated = toBeUpdated;
    }
}
