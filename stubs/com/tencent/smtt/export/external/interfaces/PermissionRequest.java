// Stand-in for the Tencent X5 web SDK: a page's request for device resources (forwarded to android.webkit).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface PermissionRequest {
    Uri getOrigin();

    String[] getResources();

    void grant(String[] resources);

    void deny();
}
