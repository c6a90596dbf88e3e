package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a app launch; its type is "launch".
 */
public class LaunchData extends BaseData {

    public LaunchData() {
        // Fixed on construction, so every instance reports as this kind.
        setType("launch");
    }

}
