// Stand-in for the Tencent X5 web SDK: answer to a page's JavaScript dialog (forwarded to android.webkit).
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
