// Stand-in for the Umeng share SDK share request: WeChat targets go through UMWXHandler and the served WeChat SDK; an installed QQ or Weibo gets the link through the system share sheet; a missing app ends in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMWeb mWeb;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final UMShareListener listener = mListener != null ? mListener : new UMShareListener() {
            // a share sent without a callback (ShareService): its outcome goes unreported
            public void onStart(SHARE_MEDIA p) { }
            public void onResult(SHARE_MEDIA p) { }
            public void onError(SHARE_MEDIA p, Throwable t) { }
            public void onCancel(SHARE_MEDIA p) { }
        };
        final SHARE_MEDIA platform = mPlatform;
        listener.onStart(platform);
        UMShareAPI api = UMShareAPI.get(mActivity);
        UMWXHandler wx = (UMWXHandler) api.getHandler(platform);
        if (wx != null) {
            wx.share(platform, mWeb, mText, listener);
        } else if (platform != null && api.isInstall(mActivity, platform)) {
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .setPackage(platform.getPackageName())
                    .putExtra(Intent.EXTRA_TEXT, (mText == null ? "" : mText + " ") + (mWeb == null ? "" : mWeb.toUrl()));
            mActivity.startActivity(send);
            listener.onResult(platform);
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(platform, new IllegalStateException(platform + " is not installed")));
        }
    }

    /** Stops reporting this share's outcome. */
    public void close() {
        UMWXHandler wx = (UMWXHandler) UMShareAPI.get(mActivity).getHandler(SHARE_MEDIA.WEIXIN);
        wx.forget(mListener);
        mListener = null;
    }
}
