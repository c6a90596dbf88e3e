package com.quatatra.frame.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * Web view of the browser screens (the X5 WebView).
 */
public class ObserWebView extends WebView {

    /**
     * Only forwards the constructors; all behavior is the SDK WebView's.
     */
    public ObserWebView(Context context) {
        super(context);
    }

    public ObserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
