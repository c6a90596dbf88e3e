/*
 * Parses a bridge message string as a Uri and dispatches it by host to a handler. UIHost, OAHost
 * or NavigatorHost is created on first use and cached in a static map that every WebView shares.
 * Every path returns null, so the JavaScript caller never gets a value back from this call.
 * clearHost lets each cached handler clear itself and then empties the map, so the next message
 * builds fresh handlers.
 */
package com.quatatra.etamine.hybird;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.quatatra.etamine.hybird.host.IHost;
import com.quatatra.etamine.hybird.host.NavigatorHost;
import com.quatatra.etamine.hybird.host.OAHost;
import com.quatatra.etamine.hybird.host.UIHost;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class QBHyBirdReceiver {

    private static ConcurrentHashMap<String, IHost> sHostMap = new ConcurrentHashMap<>();

    public static String parseH5Data(Object webPage, WebView view, String data) {
        if (!TextUtils.isEmpty(data)) {
            Uri uri = Uri.parse(data);
            return parseHose(webPage, view, uri, uri.getHost());
        }

        return null;
    }

    /**
     * A cached handler is used directly; otherwise one is created only for the ui, oa and
     * navigator hosts. Any other host, null included, matches nothing, and the message is dropped
     * silently.
     */
    private static String parseHose(Object webPage, WebView view, Uri uri, String hostName) {
        IHost host = null;
        if (hostName != null) {
            host = sHostMap.get(hostName);
        }
        if (host != null) {
            host.operation(webPage, view, uri);
            return null;
        } else {
            if (QBHyBirdConst.UI.equals(hostName)) {
                host = new UIHost();
                sHostMap.put(hostName, host);
            } else if (QBHyBirdConst.OA.equals(hostName)) {
                host = new OAHost();
                sHostMap.put(hostName, host);
            } else if (QBHyBirdConst.NAVIGATOR.equals(hostName)) {
                host = new NavigatorHost();
                sHostMap.put(hostName, host);
            }
        }
        if (host != null) {
            host.operation(webPage, view, uri);
            return null;
        }
        return null;
    }

    public static void clearHost(){
        if (sHostMap != null){
            Set<Map.Entry<String,IHost>> entries = sHostMap.entrySet();
            for (Map.Entry<String,IHost> entry : entries){
                // Each handler is cleared before the map is emptied, so no handler is discarded
                // without its clear call.
                entry.getValue().clear();
            }
            sHostMap.clear();
        }
    }

}
