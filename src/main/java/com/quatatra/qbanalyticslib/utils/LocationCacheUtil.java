package com.quatatra.qbanalyticslib.utils;

/**
 * Location found once per process for the analytics (set by AnalyticsNet).
 */
public class LocationCacheUtil {

    /**
     * Starts false; the location fields below hold nothing usable until it turns true.
     */
    public static boolean cached = false;
    public static double qblong;
    public static double qblat;
    public static String qbcountry;
    public static String qbprovince;
    public static String qbcity;
    public static String qbarea;
}
