package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a exposure; its type is "exp".
 */
public class ExpData extends BaseData {

    public ExpData() {
        // Fixed on construction, so every instance reports as this kind.
        setType("exp");
    }

}
