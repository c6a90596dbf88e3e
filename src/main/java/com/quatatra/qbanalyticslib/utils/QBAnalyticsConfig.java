package com.quatatra.qbanalyticslib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Analytics settings: switches, the client id from the manifest meta-data "QB_ANALYTICS_CLIENT_ID",
 * and the user and app fields that every event carries.
 */
public class QBAnalyticsConfig {

    public static final String META_CLIENT_ID = "QB_ANALYTICS_CLIENT_ID";

    public static boolean showLog = false;
    public static boolean autoActive = true;

    /** app name */
    public static String qbAn;
    /** page/product id */
    public static String qbPid;
    /** device id */
    public static String qbDuid;
    /** user name */
    public static String qbUnm;
    /** organisation code name */
    public static String qbOcn;
    /** company id */
    public static String qbCtid;
    /** goods id */
    public static String qbCpid;
    /** goods category */
    public static String qbSpid;
    public static String qbImei;
    public static String qbMacip;
    /** network type */
    public static String qbSg;

    private static String clientId;
    private static String uacId;
    private static String orgCode;

    /** Reads the client id from the application's meta-data. */
    public static void initMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Both checks matter: a manifest without meta-data gives a null bundle, and a missing
            // key leaves clientId as it was.
            if (metaData != null && metaData.get(META_CLIENT_ID) != null) {
                // String.valueOf also keeps a value the manifest parsed as a number or boolean,
                // which Bundle.getString would return as null.
                clientId = String.valueOf(metaData.get(META_CLIENT_ID));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; clientId keeps its previous value, null if never
            // set.
            e.printStackTrace();
        }
    }

    /**
     * Null until initMetaData has found the meta-data key.
     */
    public static String getClientId() {
        return clientId;
    }

    public static String getUacId() {
        return uacId;
    }

    public static void setUacId(String uacId) {
        QBAnalyticsConfig.uacId = uacId;
    }

    public static String getOrgCode() {
        return orgCode;
    }

    public static void setOrgCode(String orgCode) {
        QBAnalyticsConfig.orgCode = orgCode;
    }
}
