package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a custom event; its type is "ev".
 */
public class EVData extends BaseData {

    public EVData() {
        // Fixed on construction, so every instance reports as this kind.
        setType("ev");
    }

}
