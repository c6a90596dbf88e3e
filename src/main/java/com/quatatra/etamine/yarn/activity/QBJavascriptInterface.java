/*
 * Object exposed to JavaScript in a WebView; only methods marked @JavascriptInterface are callable
 * from script. getUserInfo returns the string produced by UserInfoUtils.getUserInfo() to the
 * calling script.
 */
package com.quatatra.etamine.yarn.activity;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.quatatra.etamine.yarn.utils.UserInfoUtils;

/**
 * js调用java
 */
public class QBJavascriptInterface {
    private Context context;

    public QBJavascriptInterface(Context context) {
        this.context=context;
    }

    @JavascriptInterface
    public void toConsultation() {
    }

    @JavascriptInterface
    public void toSetting() {
    }
    @JavascriptInterface
    public void loginOut() {
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo(){
       // Like every @JavascriptInterface method, this runs on the WebView's bridge thread rather
       // than the UI thread.
       return UserInfoUtils.getUserInfo();
    }

    /**
     * 获取会话未读数
     */
    @JavascriptInterface
    public void getConversationUnReadCount() {
    }

}
