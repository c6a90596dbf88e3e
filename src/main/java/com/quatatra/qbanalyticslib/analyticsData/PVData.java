package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a page view; its type is "pv".
 */
public class PVData extends BaseData {
    private String ru;
    private String pvid;

    public PVData() {
        // Fixed on construction; ru and pvid are written as extra keys beside the shared BaseData
        // fields.
        setType("pv");
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

}
