// Stand-in for the Tencent X5 web SDK: a certificate error of a page load (from android.webkit).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
