package com.quatatra.etamine.hybird.host;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge host for page navigation; the action is the last path segment: "push" opens the url of
 * the JSON query in a new web page, "pop" closes the current page, "back" goes back in the web
 * history (closing the page when there is none).
 */
public class NavigatorHost implements IHost {

    /**
     * Bound to the main looper because finishing activities and WebView calls must run on the UI
     * thread, whatever thread operation is called on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void operation(Object page, WebView webView, Uri uri) {
        String option = uri.getLastPathSegment();
        if ("push".equals(option)) {
            mHandler.post(() -> push(uri));
        } else if ("pop".equals(option)) {
            mHandler.post(this::pop);
        } else if ("back".equals(option)) {
            mHandler.post(() -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    pop();
                }
            });
        }
    }

    private void push(Uri uri) {
        String url = "";
        try {
            // The whole query string is parsed as JSON, e.g. ?{"url":"..."}. A missing query, bad
            // JSON or absent key leaves url empty, and nothing opens.
            if (!TextUtils.isEmpty(uri.getQuery())) {
                url = new JSONObject(uri.getQuery()).optString("url");
            }
        } catch (JSONException e) {
            LogUtils.error(e);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putBoolean("haveShare", false);
        ActivityUtils.startActivity(bundle, MarketDetailActivity.class);
    }

    private void pop() {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    @Override
    public void clear() {
        // Drops queued navigations so none runs after the host is cleared.
        mHandler.removeCallbacksAndMessages(null);
    }
}
