/*
 * Stamps outgoing requests with common device, locale and session headers, and inspects response
 * bodies for error codes that force a new login. onHttpRequestBefore rebuilds the chain's current
 * request, reading app, device and ImUserInfoUtils values on every call. onHttpResultResponse
 * parses the body text twice, once as BaseYouShaResponse and once as PGBaseResponse. If either
 * parse carries UAC0002, UAC0003 or UAC0008, it calls toLogin on the logout callback held by
 * RongYunIM. The response object is always handed back unchanged.
 */
package com.welrevan.im.mvvm.network;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.util.GsonUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求自定头部
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    public static final String TAG = "HttpUtil";

    public static final int DEFAULT_CACHE_TIME = 10;

    public static final String APP_BUILD = "appBuild";
    public static final String VERSION = "appVersion";
    public static final String TIME_STAMP = "timestamp";
    public static final String USER_ID = "userId";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String WLAN_MAC = "macAddress";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String DEVICE_IMEI = "imei";
    public static final String SYSCODE = "sys_code";
    public static final String NET_TYPE = "netType";
    public static final String CHANNEL = "channel";

    public static final String SYSTEM_VERSION = "osVersion";
    public static final String SERVICE_VERSION = "serviceVersion";
    /**
     * Used both as the language header name and as the stored-preference key read in
     * onHttpRequestBefore, which falls back to "zh-cn" when nothing is stored; the localeLang
     * header is always sent separately as "zh_CN".
     */
    public static final String LAGUAGE = "language";
    public static final String CLIENT_ID = "clientId";
    public static final String ORG_CODE = "orgCode";
    public static final String DEVICE_BRAND = "deviceBrand"; //设备品牌

    /**
     * The header under this name carries the same ImUserInfoUtils.getChannelPlatform value as the
     * one under CHANNEL, so the request sends that value twice.
     */
    public static final String CHANNELPLATFORM = "channelPlatform";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_JSON = "application/json";
    public static final String ACCEPT = "Accept";
    public static final String ACCEPT_JSON = "application/json, text/plain, */*";
    public static final String LOCALELANG = "localeLang";
    public static final String LOCALELANG_VALUE = "zh_CN";

    public static final String CLIENT = "platform";

    public static final String CIAM_TOKEN = "ciamToken";

    public static final String AUTHEN_TYPE = "authen-type";

    public static final String AUTHEN_V2 = "V2";

    public static final String ANDROID = "Android";

    /**
     * Fixed value for the serviceVersion header, independent of the app version name sent under
     * VERSION.
     */
    public static final String SERVICE_VERSION_CODE = "3.4.6";


    private Context context;
    /**
     * RetrofitClient's header interceptor builds a fresh instance with this constructor on every
     * request, so nothing stored on an instance survives from one request to the next.
     */
    public GlobalHttpHandlerImpl() {}

    // 触发重新登录的错误码
    private String UAC0003 = "UAC0003";
    private String UAC0002 = "UAC0002";
    private String UAC0008 = "UAC0008";


    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Both start as null so that a failed parse simply skips its later check instead of
        // aborting the method.
        BaseYouShaResponse base = null;
        PGBaseResponse pgBaseResponse = null;
        try {
            // A parse failure is logged and swallowed, so a non-JSON body never breaks the
            // response; the second parse still runs.
            base = GsonUtil.jsonToBean(httpResult, BaseYouShaResponse.class);
        } catch (Exception e) {
            if (response != null) {
                LogUtils.e(response.toString());
            }
            e.printStackTrace();
        }

        // The same text is parsed again because PGBaseResponse keeps its code at top level, while
        // BaseYouShaResponse nests it under responseInfo.
        try {
            pgBaseResponse = GsonUtil.jsonToBean(httpResult, PGBaseResponse.class);
        } catch (Exception e) {
            if (response != null) {
                LogUtils.e(response.toString());
            }
            e.printStackTrace();
        }

        // The BaseYouShaResponse code is only examined when the envelope reports failure; each
        // nested level is null-checked before equals is called.
        if (base != null && !base.isSuccess()) {
            if (base.getResponseInfo()!=null && base.getResponseInfo().getCode() != null) {
                if (base.getResponseInfo().getCode().equals(UAC0003) || base.getResponseInfo().getCode().equals(UAC0002) || base.getResponseInfo().getCode().equals(UAC0008)) {
                    // With no logout callback registered, a matching code is ignored and the
                    // response still passes through.
                    if (RongYunIM.getInstance().getLogOutCallBack()!=null){
                        RongYunIM.getInstance().getLogOutCallBack().toLogin();
                    }
                }
            }
        }

        // The PGBaseResponse code is checked without any success test, so a body matching both
        // shapes with, say, code UAC0003 calls toLogin from both checks.
        if (pgBaseResponse != null) {
            if (pgBaseResponse.getCode() != null) {
                if (pgBaseResponse.getCode().equals(UAC0003) || pgBaseResponse.getCode().equals(UAC0002) || pgBaseResponse.getCode().equals(UAC0008)) {
                    if (RongYunIM.getInstance().getLogOutCallBack()!=null){
                        RongYunIM.getInstance().getLogOutCallBack().toLogin();
                    }
                }
            }

        }

        // The method works only through side effects; callers receive the same Response they
        // passed in.
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) throws IOException {
        // Builds from chain.request() rather than the request parameter, so changes made to that
        // argument are not carried over. addHeader appends rather than replaces, so a header
        // already present is sent twice. OkHttp rejects a null header value, so each user-info
        // getter here must return non-null, or building the request throws before it is sent.
        return chain.request()
                .newBuilder()
                .addHeader(VERSION, AppUtils.getAppVersionName())
                .addHeader(CHANNEL, ImUserInfoUtils.getChannelPlatform())
                .addHeader(SYSTEM_VERSION, DeviceUtils.getSDKVersionName())
                .addHeader(LAGUAGE,  SPUtil.getString(LAGUAGE, "zh-cn"))
                .addHeader(SYSCODE, ANDROID)
                .addHeader(SERVICE_VERSION, SERVICE_VERSION_CODE)
                .addHeader(ACCESS_TOKEN, ImUserInfoUtils.getImUserInfo().getAccessToken())
                .addHeader(USER_ID, ImUserInfoUtils.getImUserInfo().getUserId())
                .addHeader(ORG_CODE, ImUserInfoUtils.getImUserInfo().getOrgCode())
                .addHeader(CLIENT_ID, ImUserInfoUtils.getImUserInfo().getClientId())
                .addHeader(CHANNELPLATFORM, ImUserInfoUtils.getChannelPlatform())
                .addHeader(CONTENT_TYPE, CONTENT_JSON)
                .addHeader(ACCEPT, ACCEPT_JSON)
                .addHeader(LOCALELANG, LOCALELANG_VALUE)
                .addHeader(AUTHEN_TYPE, AUTHEN_V2)
                .addHeader(CIAM_TOKEN, ImUserInfoUtils.getImUserInfo().getCiamToken())
                .build();

    }
}
