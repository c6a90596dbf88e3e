/*
 * Shows a web page in a WebView under a toolbar that holds a back button and the page's title.
 * initView returns the layout and styles the status bar, while initData binds the views, reads the
 * "web_url" and "darkWhiteStyle" extras, configures WebSettings, exposes this activity to page
 * script and loads the URL. Going back, whether from the back key or from script through back(),
 * steps through the WebView history before closing the activity. onDestroy releases the WebView.
 */
package com.welrevan.im.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welrevan.im.R;
import com.welrevan.im.base.BaseActivity;

public class CommonWebActivity extends BaseActivity {

    WebView webView;
    TextView tvTitle;
    ImageView mBackIv;
    FrameLayout toolbar;
    /**
     * Stays null if the intent has no non-empty "web_url"; goJumpUrl then passes it to loadUrl as
     * it is.
     */
    private String webUrl;

    /**
     * Name of the app-private directory whose path becomes the geolocation database path.
     */
    public static final String GPS_DB_FILE_NAME = "webview_gps";
    public static final String CACHE_FILE_NAME = "webview_cache";


    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/";

    @Override
    public int initView(Bundle savedInstanceState) {
        // Status-bar styling runs only on API 24 and up, and a BarUtils exception is logged so the
        // layout id is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                BarUtils.setStatusBarVisibility(this, true);
                BarUtils.setStatusBarLightMode(this, true);
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
        return R.layout.activity_common_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findView();
        Intent intent = getIntent();
        if (null != intent) {
            String url = intent.getStringExtra("web_url");
            // An empty or missing extra leaves webUrl unchanged.
            if (!TextUtils.isEmpty(url)) {
                webUrl = url;
            }
            boolean darkWhiteStyle = intent.getBooleanExtra("darkWhiteStyle", false);
            // With the default false, the toolbar keeps the layout's colors. With true, the status
            // bar and toolbar both take color_2d2f43 and the title turns white.
            if (darkWhiteStyle) {
                setTitleDarkWhiteStyle(getResources().getColor(R.color.color_2d2f43));
            }
        }
        //初始化WebView
        WebSettings webSetting = webView.getSettings();
        // Settings must be applied before setListeners, because setListeners ends by loading the
        // URL.
        InitWebViewSetting(webSetting);
        setListeners();
    }


    private void findView() {
        webView = findViewById(R.id.webView_detail);
        tvTitle = findViewById(R.id.tvTitle);
        mBackIv = findViewById(R.id.ivBack);
        toolbar = findViewById(R.id.toolbar);
        // This button closes the screen at once, unlike the back key, which walks the page history
        // first.
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setListeners() {
        // If either view is missing, no bridge, title handling or page load happens at all.
        if (null != webView && null != tvTitle) {
            // The same activity is registered under three script names, so a page can call back()
            // or clearWKWebViewDataStoreCache() through any of them.
            webView.addJavascriptInterface(this, "share");
            webView.addJavascriptInterface(this, "HyBirdAndroid");
            webView.addJavascriptInterface(this, "h5_Android");
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    try {
                        if (null != title) {
                            // A title containing "404" blanks the toolbar. A title containing
                            // "http", such as a bare address, keeps whatever title was shown
                            // before.
                            if (title.contains("404")) {
                                tvTitle.setText("");
                            } else {
                                if (!title.contains("http")) {
                                    tvTitle.setText(title);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onReceivedTitle(view, title);
                }
            });
            goJumpUrl();
        }
    }


    protected void InitWebViewSetting(WebSettings webSetting) {
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // getDir creates the directory if needed, in private mode.
        String databasePath2 = this.getDir(GPS_DB_FILE_NAME, MODE_PRIVATE).getPath(); //定位功能
        webSetting.setGeolocationDatabasePath(databasePath2);
        webSetting.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, a secure page may not load insecure subresources.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // 本地文件加载 调用js函数“file://”需要加
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSaveFormData(true);
    }

    private void setTitleDarkStyle() {
        BarUtils.setStatusBarLightMode(CommonWebActivity.this, false);
        BarUtils.setStatusBarColor(CommonWebActivity.this, ColorUtils.getColor(R.color.color_1B1F2A));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_1B1F2A));
        tvTitle.setTextColor(getResources().getColor(R.color.color_white));
    }

    /**
     * The same color fills the status bar and the toolbar, and the top margin moves the toolbar
     * below the status bar so the two read as one band.
     */
    private void setTitleDarkWhiteStyle(int statusBarColor) {
        BarUtils.setStatusBarLightMode(CommonWebActivity.this, false);
        BarUtils.setStatusBarColor(CommonWebActivity.this, statusBarColor);
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setBackgroundColor(statusBarColor);
        tvTitle.setTextColor(getResources().getColor(R.color.color_white));
    }


    @JavascriptInterface
    public void back() {
        // The page calls this on the JavaBridge thread; the WebView must be used on the UI thread.
        runOnUiThread(() -> {
            if (null != webView) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });
    }

    public void goJumpUrl() {
        webView.loadUrl(webUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Shared by the back key; it behaves like back() but runs on the UI thread already.
     */
    private void backWebView() {
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backWebView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 清空WebView缓存
     */
    @JavascriptInterface
    public void clearWKWebViewDataStoreCache() {
        if (null != webView) {
            // The page calls this on the JavaBridge thread; the WebView must be used on the UI thread.
            webView.post(() -> webView.clearCache(true));
        }
    }

    private void removeCookie() {
        if (null != webView) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeJavascriptInterface("share");
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs however the screen was closed, whether by the back key, the toolbar button or page
        // script.
        if (null != webView) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
