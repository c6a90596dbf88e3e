/*
 * Receives callbacks from the WeChat open SDK and routes them. On creation and on each new intent
 * it fetches the Umeng WeChat handler, initialises it with the WeChat platform config and passes
 * the intent to that handler's WeChat API, with this activity as event handler. Login (SendAuth)
 * responses become an event on the event bus carrying the auth code. Other responses and all
 * requests are forwarded to the Umeng handler. The activity then finishes.
 */
package com.quatatra.etamine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.mvp.data.event.WXGetAccessTokenEvent;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.frame.util.EventBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

import retrofit2.Retrofit;

/**
 * 微信回调页面，微信在该类进行跳转
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and set again in onNewIntent; onResp and onReq check it for null before
     * forwarding.
     */
    protected UMWXHandler mWxHandler = null;
    protected IRepositoryManager mRepositoryManager;
    private IWXAPI mWxApi;

    private CommonService mRequest;

    private Retrofit mRetrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SLog.I("WXCallbackActivity onCreate");
        mWxHandler = (UMWXHandler) UMShareAPI.get(this.getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        SLog.I("WXCallbackActivity mWxHandler：" + mWxHandler);
        // Must come before handleIntent, because handleIntent takes the WeChat API from this
        // handler.
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(getIntent());
    }

    protected void handleIntent(Intent intent) {
        mWxHandler.getWXApi().handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SLog.I("WXCallbackActivity onNewIntent");
        // setIntent makes later getIntent() calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        mWxHandler = (UMWXHandler) UMShareAPI.get(this.getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(intent);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        SLog.I("WXCallbackActivity 分发回调");
        // Auth responses never reach the Umeng handler; only the code is posted, for whatever
        // subscribes to WXGetAccessTokenEvent.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            EventBusUtil.post(new WXGetAccessTokenEvent(code));
        } else if (mWxHandler != null && baseResp != null) {
            // Exceptions from the Umeng handler are logged and swallowed, so finish() below still
            // runs.
            try {
                mWxHandler.getWXEventHandler().onResp(baseResp);
            } catch (Exception e) {
                SLog.error(e);
            }
        }

        // Reached on every branch, including a null response, so each callback closes the
        // activity.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (mWxHandler != null) {
            mWxHandler.getWXEventHandler().onReq(baseReq);
        }
        finish();
    }

}
