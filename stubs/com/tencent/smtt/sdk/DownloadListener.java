// Stand-in for the Tencent X5 web SDK: told when a page starts a download; it is an android.webkit.DownloadListener, so the system WebView takes it as is.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
