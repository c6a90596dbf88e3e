package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a top-of-page event; its type is "top".
 */
public class TopData extends BaseData {

    public TopData() {
        // Fixed on construction, so every instance reports as this kind.
        setType("top");
    }

}
