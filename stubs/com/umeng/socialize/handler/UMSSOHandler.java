// Stand-in for the Umeng share SDK: base of the per-platform handlers.
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

public abstract class UMSSOHandler {

    protected Context mContext;
    protected PlatformConfig.Platform mConfig;

    public void onCreate(Context context, PlatformConfig.Platform config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }
}
