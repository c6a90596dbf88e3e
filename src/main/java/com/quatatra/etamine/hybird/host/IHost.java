/*
 * Contract for a bridge host handler: operation handles one parsed URI for a page, and clear
 * releases its state.
 */
package com.quatatra.etamine.hybird.host;

import android.net.Uri;
import android.webkit.WebView;

public interface IHost {

    /**
     * 操作
     */
    void operation(Object page, WebView webView, Uri uri);

    void clear();

}
