// Stand-in for the Tencent X5 web SDK: a value handed back asynchronously; it is an android.webkit.ValueCallback, so the system WebView takes it as is.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
