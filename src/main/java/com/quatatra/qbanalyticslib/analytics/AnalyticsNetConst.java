/*
 * Holds the report URL: getBaseUrl picks a host by Environment, and REPORT is that host plus the
 * endpoint path, recomputed by setEnvironment.
 */
package com.quatatra.qbanalyticslib.analytics;

import com.quatatra.etamine.mvp.model.api.Api;

public class AnalyticsNetConst {

    /**
     * Default host, used when no environment has been set. Every environment reports to the
     * app's API host (setting "etamine.api").
     */
    private static final String MASTER = Api.HOST;
    private static final String QA = Api.HOST;
    private static final String DEV = Api.HOST;

    private static Environment sEnvironment;

    public static String getBaseUrl() {
        if (sEnvironment == null) {
            return MASTER;
        }
        // The case labels name Environment constants, while each return is the String field of the
        // same name.
        switch (sEnvironment){
            case MASTER:
                return MASTER;
            case QA:
                return QA;
            case DEV:
                return DEV;
            default:
                return MASTER;
        }
    }

    /**
     * Computed at class load with no environment set, so it uses MASTER until setEnvironment
     * recomputes it.
     */
    public static String REPORT =  getBaseUrl() + "topics/endpoint_log";

    public static void setEnvironment(Environment targetEnvironment) {
        sEnvironment = targetEnvironment;
        REPORT = getBaseUrl() + "topics/endpoint_log";
    }

    public static Environment getEnvironment(){
        return sEnvironment;
    }
}
