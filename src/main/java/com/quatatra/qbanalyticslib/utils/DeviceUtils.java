/*
 * Gathers the device facts reported with analytics events: time zone, OS release, maker and model
 * from Build, screen size, network kind and last known location. Each method reads the platform on
 * every call and keeps nothing. The network and location methods return "NONE" or null, rather
 * than throwing, when the system service or its data is missing.
 */
package com.quatatra.qbanalyticslib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.TimeZone;

/**
 * Device fields of the analytics events.
 */
public class DeviceUtils {

    /** e.g. "GMT+08:00" */
    public static String getTimeZone() {
        // false asks for the standard-time name, so the result is the same whether or not daylight
        // saving is in effect.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** Screen size in pixels, "width*height". */
    public static String getDeviceDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The metrics follow the current orientation, so rotating the screen swaps the two
        // numbers, e.g. 1080*2340 becomes 2340*1080.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** WIFI, 2G, 3G, 4G, 5G, MOBILE or NONE. */
    @SuppressLint("MissingPermission")
    public static String getNetworkTypeName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as NONE.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Any connection that is neither wifi nor mobile, such as ethernet, is also reported as
        // MOBILE.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        // The subtype names the radio technology; any value not listed below, including unknown,
        // falls through to MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    /** Last known location from GPS or network; the caller checks the permissions. */
    @SuppressLint("MissingPermission")
    public static Location getLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location location = null;
        // getProviders(true) lists only enabled providers. The fix with the smallest accuracy
        // radius wins, e.g. a 5 m GPS fix beats a 30 m network fix, and the first non-null fix is
        // kept when there is nothing to compare with.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (location == null || l.getAccuracy() < location.getAccuracy())) {
                location = l;
            }
        }
        // null when no enabled provider has a stored fix.
        return location;
    }
}
