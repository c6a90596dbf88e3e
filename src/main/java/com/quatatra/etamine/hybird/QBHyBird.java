/*
 * Object handed to the page's JavaScript. Its annotated method passes each bridge message,
 * together with the current page object and WebView, to QBHyBirdReceiver, which always returns
 * null. clear drops the receiver's static handler cache, which every instance shares.
 */
package com.quatatra.etamine.hybird;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class QBHyBird {

    private Object mWebPage;
    private WebView mWebView;

    public QBHyBird(Object webPage, WebView webView) {
        this.mWebPage = webPage;
        this.mWebView = webView;
    }

    public void setWebPage(Object webPage) {
        this.mWebPage = webPage;
    }

    @JavascriptInterface
    public String WKWebViewJavascriptBridge(String str) {
        return QBHyBirdReceiver.parseH5Data(mWebPage, mWebView, str);
    }

    public void clear(){
        QBHyBirdReceiver.clearHost();
    }
}
