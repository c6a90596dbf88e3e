// Stand-in for the Umeng share SDK's WeChat handler: shares and signs in through the served WeChat SDK; WeChat's answer comes back through the app's WXEntryActivity. Turning a sign-in code into a user profile needs the Umeng/WeChat servers, which can't be reached, so sign-in ends in onError.
package com.umeng.socialize.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class UMWXHandler extends UMSSOHandler {

    private static final Handler sMain = new Handler(Looper.getMainLooper());

    private IWXAPI mApi;
    private SHARE_MEDIA mPending;
    private UMShareListener mShareListener;
    private UMAuthListener mAuthListener;

    private final IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
            SHARE_MEDIA media = mPending;
            if (resp instanceof SendAuth.Resp && mAuthListener != null) {
                UMAuthListener listener = mAuthListener;
                mAuthListener = null;
                if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onCancel(media, 0);
                } else {
                    listener.onError(media, 0, new IllegalStateException("user info service unreachable (" + resp.errCode + ")"));
                }
            } else if (mShareListener != null) {
                UMShareListener listener = mShareListener;
                mShareListener = null;
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onResult(media);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onCancel(media);
                } else {
                    listener.onError(media, new IllegalStateException("share failed: " + resp.errCode + " " + resp.errStr));
                }
            }
        }
    };

    @Override
    public void onCreate(Context context, PlatformConfig.Platform config) {
        super.onCreate(context, config);
        mApi = WXAPIFactory.createWXAPI(mContext, config == null ? null : config.appId, false);
        if (config != null && config.appId != null) {
            mApi.registerApp(config.appId);
        }
    }

    public IWXAPI getWXApi() {
        return mApi;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return mEventHandler;
    }

    public void share(SHARE_MEDIA media, UMWeb web, String text, UMShareListener listener) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(web == null ? null : web.toUrl()));
        message.title = web == null || web.getTitle() == null ? text : web.getTitle();
        message.description = web == null ? text : web.getDescription();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = media == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mPending = media;
        mShareListener = listener;
        if (!mApi.isWXAppInstalled() || !mApi.sendReq(req)) {
            mShareListener = null;
            post(() -> listener.onError(media, new IllegalStateException("WeChat is not installed")));
        }
    }

    public void authorize(SHARE_MEDIA media, UMAuthListener listener) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "umeng";
        mPending = media;
        mAuthListener = listener;
        if (!mApi.isWXAppInstalled() || !mApi.sendReq(req)) {
            mAuthListener = null;
            post(() -> listener.onError(media, 0, new IllegalStateException("WeChat is not installed")));
        }
    }

    /** Drops the listener of an unfinished share: its outcome is no longer reported. */
    public void forget(UMShareListener listener) {
        if (mShareListener == listener) {
            mShareListener = null;
        }
    }

    private static void post(Runnable r) {
        sMain.post(r);
    }
}
