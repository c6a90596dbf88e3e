/*
 * Static view helpers: one applies a fixed configuration to a Tencent smtt WebView, one debounces
 * clicks with a process-wide timestamp, two overloads turn part of a TextView's text into a
 * coloured ProtocolURLSpan link, and one clears WebView cookies and cache databases. The char
 * overload of clickProtocol resolves positions and hands off to the index overload, which does all
 * range checks.
 */
package com.quatatra.frame.common.helps;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.frame.R;
import com.quatatra.frame.widget.ProtocolURLSpan;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WidgetHelp {


    public static void setWebviewSettings(WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setSupportZoom(true);                          //支持放大缩小
        webSetting.setUseWideViewPort(true);                      //支持viewport
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(false);                 //隐藏webview缩放按钮
        webSetting.setJavaScriptEnabled(true);                    //支持JS
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);                    //开启 DOM storage API 功能
        webSetting.setSavePassword(false);                        //关闭webview中缓存密码信息
        webSetting.setSaveFormData(false);                        //关闭webview中缓存表单数据
        webSetting.setGeolocationEnabled(true);
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "");
        webSetting.setBlockNetworkImage(false);                   //解除图片阻塞
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSetting.setMediaPlaybackRequiresUserGesture(false);    //支持自动播放
        // LOAD_NO_CACHE sends every load to the network instead of using cached responses.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);       //关闭webview中缓存

        if (Build.VERSION.SDK_INT >= 11) {
            // Overrides the false set above on API 11 and later, so pinch zoom works while the
            // on-screen buttons stay hidden.
            webSetting.setBuiltInZoomControls(true); // 开启内置缩放
            webSetting.setDisplayZoomControls(false); // 隐藏缩放按钮
        }
        if (Build.VERSION.SDK_INT >= 19) {
            webSetting.setLoadsImagesAutomatically(true);         //支持自动加载图片
        } else {
            webSetting.setLoadsImagesAutomatically(false);        //不自动加载图片
        }

        //5.0以上允许加载http和https混合的页面，混合内容按兼容模式处理(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * Shared by every caller in the process, so a click on one view can block a click on another
     * within the window.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: clicks at 1000, 1300 and 1600 ms return false, true, false, because the
        // timestamp moves only when a click is accepted.
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * TextView 情况下使用、开始位置和结束位置的字符
     */
    public static void clickProtocol(TextView textView, String mStr, char mText_start, char mText_end, String url) {
        if (StringUtils.isEmpty(mStr)) {
            textView.setText("");
            return;
        }
        // indexOf finds the first occurrence of each char, and +1 makes the end char part of the
        // link. Example: for "Read 《Terms》" the span covers "《Terms》"; a missing start char gives
        // -1 and a missing end char gives an end of 0, and both end in plain text.
        clickProtocol(textView, mStr, mStr.indexOf(mText_start), mStr.indexOf(mText_end) + 1, url);
    }

    /**
     * TextView 情况下使用、开始位置和结束位置的下标
     */
    public static void clickProtocol(TextView textView, String mStr, int mStext_start, int mStext_end, String url) {
        if (StringUtils.isEmpty(mStr)) {
            textView.setText("");
            return;
        }
        // Indices are clamped to the text length; if the end is not after the start, the text is
        // shown plain. A negative start index also shows the text plain.
        if(mStext_start > mStr.length()){
            mStext_start = mStr.length();
        }
        if(mStext_end > mStr.length()){
            mStext_end = mStr.length();
        }
        if (mStext_start < 0 || mStext_end <= mStext_start) {
            textView.setText(mStr);
            return;
        }
        // Both spans share the same range, so the clickable part and the link colour always match.
        SpannableString spannableString = new SpannableString(mStr);
        ProtocolURLSpan protocolURLSpan = new ProtocolURLSpan(url);
        //设置点击事件
        spannableString.setSpan(protocolURLSpan, mStext_start, mStext_end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.lib_link));
        spannableString.setSpan(foregroundColorSpan, mStext_start, mStext_end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * WebView 内的cookie的移除
     */
    public static void webViewRemoveCookie(Context mContext, WebView mWebView) {

        if (mContext == null || mWebView == null) {
            return;
        }

        // createInstance must run before CookieSyncManager.getInstance(), which the branch below
        // API 21 calls.
        CookieSyncManager.createInstance(mContext);//同步cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes both persistent and session cookies from the app-wide cookie store, not just
        // this WebView's.
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        // Below API 21 changes are written out with sync(); from API 21 on, flush() does the same.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
        try {
            // Deleting a database that does not exist returns false rather than throwing; other
            // failures are only logged.
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }



}
