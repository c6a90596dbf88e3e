/*
 * Lazily created singleton that starts account authorization through the Alipay SDK's
 * OpenAuthTask. It also has a static helper that renders a Bundle as text.
 */
package com.quatatra.etamine.share.alipay;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 支付宝工具类
 */
public class AliPayUtils {


    private static final String TAG = "AliPayUtils";

    public static String APPID;

    private static AliPayUtils sInstance;

    public static AliPayUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AliPayUtils();
        }
        return sInstance;
    }

    /**
     * Assigns APPID, embeds it in the authorization URL passed under the url key, and runs
     * OpenAuthTask for AccountAuth with alipay_login as the target id; the outcome arrives through
     * callback.
     */
    public void openAuthScheme(Activity activity, OpenAuthTask.Callback callback) {
        Map<String, String> param = new HashMap<String, String>();
        APPID = "YOUR_ALIPAY_APP_ID";
        param.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&"
                + "app_id=" + APPID + "&" + "scope=auth_user&state=init");
        final String targetId = "alipay_login";
        new OpenAuthTask(activity).execute(
                targetId, OpenAuthTask.BizType.AccountAuth,
                param,
                callback, true);
    }

    public static String bundleToString(Bundle bundle) {
        // A null bundle yields the text "null".
        if (null == bundle) return "null";
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Writes one key=>value line per key, so a bundle holding a=1 becomes "a=>1" followed
            // by a newline; key order follows keySet.
            stringBuilder.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return stringBuilder.toString();
    }
}
