/*
 * Rebuilds every outgoing OkHttp request with a fixed set of extra headers and sends the rebuilt
 * request on down the chain, returning its response unchanged. The headers describe the signed-in
 * member, the app version, the device, the current network type and the chosen language. Each
 * value is read from MemberUtils, AppUtils, DeviceUtils, NetworkUtils or SPUtil inside intercept,
 * so a login change or a language change shows up on the very next request without rebuilding the
 * client. The public constants double as the header names.
 */
package com.quatatra.etamine.hybird;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 为所有请求添加统一请求头数据
 */
public class HeaderInterceptor implements Interceptor {
    public static final String TAG = "HttpUtil";
    public static final String TIME_STAMP = "timestamp";
    public static final String AUTHEN_TYPE = "authen-type";

    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_JSON = "application/json";

    public static final String ACCESS_TOKEN = "accessToken";

    public static final String VERSION = "appVersion";
    public static final String SYSTEM_VERSION = "osVersion";
    public static final String APP_BUILD = "appBuild";
    public static final String CHANNEL = "channel";
    public static final String CLIENT = "platform";
    public static final String ANDROID = "Android";
    public static final String DEVICE_IMEI = "imei";
    public static final String DEVICE_BRAND = "deviceBrand";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String WLAN_MAC = "macAddress";
    public static final String NET_TYPE = "netType";
    public static final String LAGUAGE = "language";
    public static final String USER_ID = "userId";
    public static final String CLIENT_ID = "clientId";
    public static final String ORG_CODE = "orgCode";
    public static final String API_VERSION = "apiVersion";
    public static final String AUTHEN_V2 = "V2";

    //接口缓存有效时间
    public static final int DEFAULT_CACHE_TIME = 10;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names goes out with two values for it.
        Request.Builder builder = request.newBuilder()
                .addHeader(ACCESS_TOKEN, MemberUtils.getToken())
                .addHeader(VERSION, AppUtils.getAppVersionName())
                .addHeader(SYSTEM_VERSION, DeviceUtils.getSDKVersionName())
                .addHeader(DEVICE_BRAND, DeviceUtils.getManufacturer())
                .addHeader(DEVICE_MODEL, DeviceUtils.getModel())
                .addHeader(NET_TYPE, NetworkUtils.getNetworkType().toString())
                .addHeader(LAGUAGE, SPUtil.getString("language", "zh-cn"))
                .addHeader(CLIENT_ID, Api.APP_CLILENT_ID)
                .addHeader(USER_ID, MemberUtils.getTokenInfo().getUserId())
                .addHeader(ORG_CODE, StringUtils.null2Length0(MemberUtils.getUserInfo().getOrgCode()))
                .addHeader(CONTENT_TYPE, CONTENT_JSON)
                .addHeader(AUTHEN_TYPE, "V2");

        request = builder.build();
        // Proceeds with the rebuilt request, not the original one taken from the chain.
        Response response = chain.proceed(request);

        return response;
    }
}
