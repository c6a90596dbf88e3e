package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a heartbeat; its type is "hb".
 */
public class HBData extends BaseData {
    private String pvid;

    public HBData() {
        // Fixed on construction; pvid is written beside the shared fields.
        setType("hb");
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

}
