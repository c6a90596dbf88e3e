// Stand-in for the Umeng share SDK entry: WeChat goes through the served WeChat SDK (UMWXHandler); QQ and Weibo have no SDK here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.handler.UMWXHandler;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Context mContext;
    private UMWXHandler mWxHandler;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        try {
            activity.getPackageManager().getPackageInfo(media.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        UMWXHandler handler = (UMWXHandler) getHandler(media);
        if (handler != null) {
            handler.authorize(media, listener);
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(media, 0, new IllegalStateException("no sign-in SDK for " + media)));
        }
    }

    /** The WeChat handler, set up with the app's WeChat config; null for other platforms. */
    public synchronized UMSSOHandler getHandler(SHARE_MEDIA media) {
        if (media != SHARE_MEDIA.WEIXIN && media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            return null;
        }
        if (mWxHandler == null) {
            mWxHandler = new UMWXHandler();
            mWxHandler.onCreate(mContext, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        }
        return mWxHandler;
    }

    /** Only the QQ and Weibo SDKs answer through activity results; they are not here, so nothing is waiting. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
