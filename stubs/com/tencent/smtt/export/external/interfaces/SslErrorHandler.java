// Stand-in for the Tencent X5 web SDK: go on with or stop a load that hit a certificate error (forwarded to android.webkit).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
