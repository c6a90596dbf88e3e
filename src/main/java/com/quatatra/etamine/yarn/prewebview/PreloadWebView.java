package com.quatatra.etamine.yarn.prewebview;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * One web view made ahead of time and kept for the web screens, so the first page opens faster.
 */
public class PreloadWebView {

    /**
     * volatile is needed for the double-checked locking, so another thread never sees the instance
     * before its constructor has finished.
     */
    private static volatile PreloadWebView instance;
    private WebView webView;

    public static PreloadWebView getInstance() {
        if (instance == null) {
            synchronized (PreloadWebView.class) {
                if (instance == null) {
                    instance = new PreloadWebView();
                }
            }
        }
        return instance;
    }

    /** The kept web view, made with the application context on first use. */
    public WebView getWebView(Context context) {
        // The view is made once and kept for the process, so later calls ignore the context
        // passed. Using the application context keeps it from holding an activity alive.
        if (webView == null) {
            webView = new WebView(context.getApplicationContext());
        }
        return webView;
    }

    /** Drops the page history and cached files of the web view. */
    public void cleanWebViewCache(WebView view) {
        if (view == null) {
            return;
        }
        view.clearHistory();
        // true also deletes the cached files on disk, not only the memory cache.
        view.clearCache(true);
    }
}
