/*
 * Plain data holder for an order title entry, with no logic. It holds a display name, an order
 * status code, a second status code with its name, and a new-inquiry flag, each with a getter and
 * setter.
 */
package com.quatatra.etamine.mvp.model;

public class OrderTitleBean {


    /**
     * Nothing initialises the fields, so unset ints read as 0, unset strings as null and the flag
     * as false.
     */
    private int orderStatus;
    private String quanbuInquiryStatusName;
    private int quanbuInquiryStatus;

    public String getQuanbuInquiryStatusName() {
        return quanbuInquiryStatusName;
    }

    public void setQuanbuInquiryStatusName(String quanbuInquiryStatusName) {
        this.quanbuInquiryStatusName = quanbuInquiryStatusName;
    }

    public int getQuanbuInquiryStatus() {
        return quanbuInquiryStatus;
    }

    public void setQuanbuInquiryStatus(int quanbuInquiryStatus) {
        this.quanbuInquiryStatus = quanbuInquiryStatus;
    }

    public boolean isNewInquiry() {
        return isNewInquiry;
    }

    public void setNewInquiry(boolean newInquiry) {
        isNewInquiry = newInquiry;
    }

    /**
     * Declared after its accessors, which Java allows; isNewInquiry() and setNewInquiry() read and
     * write this field.
     */
    private boolean isNewInquiry;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }


}
