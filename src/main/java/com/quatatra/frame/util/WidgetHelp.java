package com.quatatra.frame.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.quatatra.etamine.hybird.QBHyBirdUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 控件帮助类（防重复点击等同 com.quatatra.frame.common.helps.WidgetHelp）
 */
public class WidgetHelp extends com.quatatra.frame.common.helps.WidgetHelp {

    private static long lastClickTime;

    /**
     * True when called again within interval ms of the last accepted click (shared by the whole
     * process); a rejected click does not restart the interval.
     */
    public static boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        // For example, with interval 500 and the last click at 1000, a click at 1300 gives true,
        // while one at 1600 gives false and stores 1600.
        if (time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 资讯详情地址加上来源：source，及 sourceId（为空时不加）
     */
    public static String informationDetailsSource(String url, String source, String sourceId) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty url is returned unchanged.
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!TextUtils.isEmpty(source)) {
            // The value is URL-encoded. It is appended even if the url already has that key, so
            // the key can appear twice.
            builder.appendQueryParameter("source", source);
        }
        if (!TextUtils.isEmpty(sourceId)) {
            builder.appendQueryParameter("sourceId", sourceId);
        }
        return builder.build().toString();
    }

    /**
     * 通知 H5 页面重新显示（appear 为 true）或被遮住
     */
    public static void callWebPageAppear(WebView webView, boolean appear) {
        Map<String, Object> data = new HashMap<>();
        data.put("appear", appear);
        // The method name webPageAppear and the key appear must match what the page handles.
        QBHyBirdUtils.callH5Method(webView, false, "webPageAppear", data);
    }
}
