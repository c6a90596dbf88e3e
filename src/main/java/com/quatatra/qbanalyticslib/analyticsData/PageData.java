package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a page event; its type is "page".
 */
public class PageData extends BaseData {
    private String ru;

    public PageData() {
        // Fixed on construction; ru is written beside the shared fields.
        setType("page");
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

}
