package com.quatatra.etamine.mvp.model;

import java.util.Map;

/**
 * Page the market H5 asks the app to open: the page's url and its query parameters.
 */
public class MarketIndexNewActivityBean {
    /**
     * No setter or constructor sets these fields, so getParams and getQuery can return null.
     */
    private Params params;

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String url;
        private Map<String, Object> query;

        public String getUrl() {
            return url;
        }

        public Map<String, Object> getQuery() {
            return query;
        }
    }
}
