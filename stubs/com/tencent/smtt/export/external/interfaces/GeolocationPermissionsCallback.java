// Stand-in for the Tencent X5 web SDK: answer to a page's location request (forwarded to android.webkit).
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
