/*
 * Native side of the bridge. It registers or removes the JavaScript interface on a WebView and
 * builds JSON messages that are delivered by evaluating JSBridge.__handleMessageFromNative in the
 * page. A message has one of two shapes: a call, with handlerName and optional data, or a reply,
 * with responseId and responseData. onSuccess and onError use the request URI's port as the
 * responseId and wrap code 0 or -1, a message and an optional payload. All evaluation is posted
 * through one main-looper Handler, so callers on any thread reach the WebView on the UI thread.
 */
package com.quatatra.etamine.hybird;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QBHyBirdUtils {

    /**
     * Created at class load and bound to the main looper, so every posted Runnable runs on the UI
     * thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 重新注入数据
     */
    public static void addHyBirdInterface(WebView mWebView, Object jsBridge, String interfaceName) {
        if (mWebView != null) {
            mWebView.addJavascriptInterface(jsBridge, interfaceName);
        }
    }

    /**
     * 移除数据
     */
    public static void removeQBHyBirdInterface(WebView mWebView) {
        if (mWebView != null) {
            // Removes only the name "HyBirdAndroid". An interface that addHyBirdInterface
            // registered under any other name stays in place.
            mWebView.removeJavascriptInterface("HyBirdAndroid");
        }
    }

    /**
     * isCallback selects the reply shape, where option becomes the responseId, or the call shape,
     * where option becomes the handlerName.
     */
    public static void callH5Method(final WebView webView, final boolean isCallback,
                                    final String option, final Map<String, Object> contents) {
        if (webView != null) {
            webView.getContext();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The JSON is built on the UI thread inside the Runnable. If building it
                    // fails, content is null, and the script passes the literal null to the page.
                    String content = isCallback ? callbackJS(option, contents) : makeOptionJson(option, contents);
                    String javascript = "javascript:JSBridge.__handleMessageFromNative(" + content + ")";
                    webView.evaluateJavascript(javascript, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            // The value returned by the script is only logged, at error level.
                            LogUtils.e(s);
                        }
                    });
                }
            });
        }
    }


    private static String makeOptionJson(String handlerName, Map<String, Object> params) {
        try {
            JSONObject param = new JSONObject();
            param.put("handlerName", handlerName);
            // With null or empty params the data key is left out. For example, option
            // "getLocation" with {lat=1} gives {"handlerName":"getLocation","data":{"lat":1}}.
            if (params != null && params.size() > 0) {
                JSONObject data = new JSONObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
                param.put("data", data);
            }
            return param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    private static String callbackJS(String responseId, Map<String, Object> params) {
        try {
            JSONObject param = new JSONObject();
            param.put("responseId", responseId);
            if (params != null && params.size() > 0) {
                JSONObject data = new JSONObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    Object value = entry.getValue();
                    data.put(entry.getKey(), value);
                }
                param.put("responseData", data);
            }
            return param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static void onSuccess(WebView webView, Uri uri, String message, Object object) {
        // The URI's port serves as the request id. A port of 12 replies with responseId "12"; a
        // URI with no port gives getPort() -1, so the responseId is "-1".
        String json = callbackJS(uri.getPort() + "", 0, message, object);
        callH5Method(webView, json);
    }

    public static void onError(WebView webView, Uri uri, String message) {
        String json = callbackJS(uri.getPort() + "", -1, message, null);
        callH5Method(webView, json);
    }

    /**
     * Unlike the four-argument overload, webView must not be null here. The content is also
     * printed to standard output before being posted.
     */
    public static void callH5Method(final WebView webView, final String content) {
        String javascript = "javascript:JSBridge.__handleMessageFromNative(" + content + ")";
        System.out.println("callH5Method: " + content);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(javascript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
    }

    /**
     * responseData is attached before it is filled, so the later puts still appear in it. For
     * example, ("12", 0, "ok", null) gives
     * {"responseId":"12","responseData":{"code":0,"msg":"ok"}}. A null message removes msg under
     * org.json's put rules.
     */
    public static String callbackJS(String responseId, int code, String message, Object object) {
        try {
            JSONObject param = new JSONObject();
            param.put("responseId", responseId);
            JSONObject data = new JSONObject();
            param.put("responseData", data);
            data.put("code", code);
            data.put("msg", message);
            if (object != null) {
                data.put("data", object);
            }
            return param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

}
