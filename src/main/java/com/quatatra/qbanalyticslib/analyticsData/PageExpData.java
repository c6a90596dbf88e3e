package com.quatatra.qbanalyticslib.analyticsData;

/**
 * Analytics report of a page exposure; its type is "pageexp".
 */
public class PageExpData extends BaseData {

    public PageExpData() {
        // Fixed on construction, so every instance reports as this kind.
        setType("pageexp");
    }

}
