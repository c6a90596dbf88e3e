/*
 * Routes page navigation inside an X5 WebView hosted by an activity. shouldOverrideUrlLoading
 * sends app-scheme and app-store links to other apps through intents, then passes the URL to
 * interceptedUrl, which opens the dialer for tel links or loads the page itself. Only URLs under
 * Api.HOST get the stored header map. SSL errors cancel the load.
 */
package com.quatatra.etamine.callback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

/**
 * 自定义webview的client
 */
public class CustomWebViewClient extends WebViewClient {

    public static final String TAG = "CustomWebViewClient";

    private Activity activity;
    private SwipeRefreshLayout refresh;
    /**
     * Extra HTTP headers for loads under Api.HOST: login token, client type and UI language.
     */
    private HashMap<String, String> tokenHM;
    private boolean isFromFragment = false;

    /**
     * The header values are read once here, so a later token or language change needs a new client
     * instance. The language falls back to "zh-cn" when none is saved.
     */
    public CustomWebViewClient(Activity activity, SwipeRefreshLayout refresh,boolean isFromFragment) {
        this.activity = activity;
        this.refresh = refresh;
        this.isFromFragment = isFromFragment;
        tokenHM = new HashMap<>(16);
        tokenHM.put("loginToken",MemberUtils.getToken());
        tokenHM.put("app-client","Android");
        tokenHM.put("app-language",SPUtil.getString("language", "zh-cn"));
    }


    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        LogUtils.i("onPageStarted=="+url );
    }

    @Override
    public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
        // Mixed content mode exists only from API 21. It affects later loads of this WebView, not
        // the load just cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url){
        LogUtils.i("shouldOverrideUrlLoading===="+url.toString());
        try {
            // If the checked package is installed, the link opens in that app and true is
            // returned. Otherwise a toast shows, the store page opens, and the URL still falls
            // through to interceptedUrl below.
            if (url != null && url.startsWith("pinganapp")) {
                if (Utils.isAppInstalled(activity,"com.csii.pab")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ActivityUtils.startActivity(intent);
                    return true;
                }else{
                    ToastUtil.show2Txt("请先下载平安数字口袋App");
                    Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.csii.pab&fromcase=40003");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    ActivityUtils.startActivity(intent);
                }
            }else if (url != null && url.startsWith("https://a.app.qq.com")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ActivityUtils.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            // Any exception while checking or launching ends in the same toast and store page.
            e.printStackTrace();
            ToastUtil.show2Txt("请先下载平安数字口袋App");
            Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.csii.pab&fromcase=40003");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            ActivityUtils.startActivity(intent);
        }
        return interceptedUrl(webView, url);
    }

    /**
     * Returns true on every path, so the WebView never navigates by itself. Loading here is what
     * lets the headers be attached.
     */
    private boolean interceptedUrl(final WebView webView, final String url) {
        // A null or empty URL is swallowed: nothing loads.
        if (StringUtils.isEmpty(url)) {
            return true;
        }
        // The match ignores case and position, so "TEL:123" also opens the dialer. ACTION_DIAL
        // only prefills the number; no call is placed.
        if (url.toLowerCase().contains("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            return true;
        }
        // 登录token只发给本应用的服务器，其他网站直接加载
        if (url.startsWith(Api.HOST)) {
            webView.loadUrl(url, tokenHM);
        } else {
            webView.loadUrl(url);
        }
        return true;
    }
}
