/*
 * Builds URLs by adding query parameters, including a fixed set that describes the device, the app
 * build and a stored debug flag.
 */
package com.quatatra.etamine.yarn.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class QBUrlUtils {
    public static String appendParams(String url,
                                      Map<String, String> params) {

        // A null or empty map returns url unchanged.
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Adds a separator only when needed: "a?x=1" gets "&", "a?" and "a?x=1&" get none, and "a"
        // gets "?".
        if (url.contains("?")) {
            if (!url.endsWith("?") && !url.endsWith("&")) {
                sb.append("&");
            }
        } else {
            sb.append("?");
        }

        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                sb.append("&");
            }
            first = false;
            // Keys and values are appended as given, without URL encoding. Their order follows the
            // map's iteration order, which a HashMap leaves unspecified.
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        return sb.toString();
    }
    public static String addQbParams( Context mContext,String url){
        try {
            Map<String, String> parmsMap = new HashMap<>();
            // The status bar height is converted to dp before it is sent.
            parmsMap.put("statusHeight", String.valueOf(ConvertUtils.toDp(mContext,BarUtils.getStatusBarHeight())));
            parmsMap.put("bundleId",AppUtils.getAppPackageName());
            parmsMap.put("appVersion",AppUtils.getAppVersionName());
            parmsMap.put("appBuild",String.valueOf(AppUtils.getAppVersionCode()));
            parmsMap.put("OsName",DeviceUtils.getModel());
            parmsMap.put("OsPlatform","Android");
            parmsMap.put("OsVersion",DeviceUtils.getSDKVersionName());
            parmsMap.put("channel","quanbu");
            // Falls back to "0" when nothing is stored under showDebug.
            String showDebug = SharedPreferencesUtils.getInstance().getSP("showDebug", "0");
            parmsMap.put("showDebug", showDebug);
            url = QBUrlUtils.appendParams(url, parmsMap);
        }catch (Exception e){
            // url is reassigned only after appendParams succeeds, so any failure while gathering
            // values returns the original url.
            LogUtils.e(e);
        }
        return url;
    }
}
