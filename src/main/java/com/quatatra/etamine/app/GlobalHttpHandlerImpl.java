/*
 * Hooks into each HTTP exchange made through the framework's client. onHttpRequestBefore rebuilds
 * the outgoing request with a fixed set of headers, taken from the signed-in user and token in
 * MemberUtils, from SPUtil preferences, from device details and from the constants below.
 * onHttpResultResponse parses the raw body as both BaseResponse and PGBaseResponse. When either
 * carries one of three session codes, it unbinds push, logs out of RongIM, blanks cached keys and
 * opens the login screen. The only instance fields are those three codes, which are read but never
 * changed.
 */
package com.quatatra.etamine.app;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ActivityManagerUtil;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PGBaseResponse;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.DeviceUuidFactory;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.util.GsonUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    public static final String TAG = "HttpUtil";
    //版本名
    public static final String VERSION = "app_version";
    //渠道名
    public static final String CHANNEL = "channel";
    public static final String CHANNELPLATFORM = "channelPlatform";
    //系统版本
    public static final String SYSTEM_VERSION = "osVersion";
    public static final String SYSCODE = "sys_code";
    //私人版服务版本号
    public static final String SERVICE_VERSION = "serviceVersion";
    //token
    public static final String ACCESS_TOKEN = "accessToken";
    //用户id
    public static final String USER_ID = "userId";
    //ORG_CODE
    public static final String ORG_CODE = "orgCode";
    //ORG_CODE_ID
    public static final String ENTER_PRISERE_CORD_ID = "enterpriseRecordId";
    //ORG_CODE_NAME
    public static final String ENTERPRISE_NAME = "enterpriseName";
    //ORG_CODE_TOKEN
    public static final String AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_JSON = "application/json";
    public static final String ACCEPT = "Accept";
    public static final String ACCEPT_JSON = "application/json, text/plain, */*";
    //clientId
    public static final String CLIENT_ID = "clientId";
    //语言
    public static final String LAGUAGE = "language";
    //localelang
    public static final String LOCALELANG = "localeLang";
    //语言
    public static final String LOCALELANG_VALUE = "zh_CN";
    //私人版接口版本号
    public static final String SERVICE_VERSION_CODE = "3.7.2";
    //新的私人版接口版本号
    public static final String PG_SERVICE_VERSION_CODE = "6.0.0";
    //安卓
    public static final String ANDROID = "Android";
    //网络
    public static final String NET_TYPE = "netType";
    //mac地址
    public static final String WLAN_MAC = "macAddress";
    //时间戳
    public static final String TIME_STAMP = "timestamp";
    //电话型号
    public static final String DEVICE_MODEL = "deviceModel";
    //终端品牌型号
    public static final String DEVICE_BRAND = "deviceBrand";
    //终端标识符IMEI
    public static final String DEVICE_IMEI = "imei";
    public static final String x_Imei = "xImei";
    public static final String X_LOGIN_TYPE = "xLoginType";
    public static final String X_DEVICE_MODEL = "xDeviceModel";
    public static final String X_DEVICE_VERSION = "xDeviceVersion";
    public static final String X_DEVICE_BRAND = "xDeviceBrand";
    public static final String AUTHEN_TYPE = "authen-type";
    public static final String AUTHEN_V2 = "V2";

    /**
     * 默认缓存时间
     */
    public static final int DEFAULT_CACHE_TIME = 10;
    /**
     * These three codes are the only values that trigger the logout path. Each branch compares
     * them with equals against the code of the parsed body.
     */
    private String UAC0003 = "UAC0003";
    private String UAC0002 = "UAC0002";
    private String UAC0008 = "UAC0008";

    public GlobalHttpHandlerImpl() {
    }

    /**
     * The Context is ignored, so both constructors produce identical handlers.
     */
    public GlobalHttpHandlerImpl(Context context) {
    }

    /**
     * The body arrives already read as httpResult. The method only inspects it and returns the
     * response it was given, so the caller receives the same response either way.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        //这里可以先客户端一步拿到每一次http请求的结果,解析成json,检测到登录失效后退出登录
        BaseResponse baseResponse=null;
        try{
            // Both parses run on every body. A parse that throws is caught, prints its stack trace
            // and leaves its variable null; if both stay null, nothing happens.
            baseResponse = GsonUtil.jsonToBean(httpResult, BaseResponse.class);
        }catch (Exception e){
            Log.e("BaseResponse","出现这个报错正常，因为当前接口code返回的是String（正常的catch，因为同时执行了GsonUtil.jsonToBean方法）");
            e.printStackTrace();
        }

        PGBaseResponse pgBaseResponse=null;
        try {
            pgBaseResponse = GsonUtil.jsonToBean(httpResult, PGBaseResponse.class);
        }catch (Exception e){
            Log.e("pgBaseResponse","出现这个报错正常，因为当前接口code返回的是int（正常的catch，因为同时执行了GsonUtil.jsonToBean方法）");
            e.printStackTrace();
        }

        // BaseResponse takes priority. When it parsed and isSuccess() is false, the PGBaseResponse
        // check is skipped. Only when baseResponse is null or successful does the else-if look at
        // the PG code. For example, a body that parses as a successful BaseResponse but whose
        // PGBaseResponse code is UAC0002 still logs out through the second branch.
        if(baseResponse !=null && !baseResponse.isSuccess()){
            if(baseResponse.getResponseInfo().getCode().equals(UAC0003) ||
                    baseResponse.getResponseInfo().getCode().equals(UAC0002) ||
                    baseResponse.getResponseInfo().getCode().equals(UAC0008)){
                // Push and RongIM sessions end and the cached group, helper, login-type and
                // organisation values are blanked before the jump, so the login screen opens only
                // after those values are cleared.
                Utils.unBindAliYun(PushServiceFactory.getCloudPushService());
                RongIM.getInstance().logout();
                // 必须清除群组、人员信息缓存
                SPUtil.put("service_group_id", "");
                SPUtil.put("service_help_id", "");
                SPUtil.put("service_group_info_avatar", "");
                SPUtil.put("service_help_info_avatar", "");
                SPUtil.put("service_group_info_name", "");
                SPUtil.put("service_help_info_name", "");
                SPUtil.put("xLoginType", "");
                SPUtil.put("currentBindingOrgId", "");
                SPUtil.put("currentBindingOrgName", "");
                // The comparison is on the exact class, so a subclass of LoginActivity would not
                // match. The check stops a session code received while the login screen is showing
                // from opening another login screen. currentActivity() is dereferenced directly
                // here.
                if (!ActivityManagerUtil.currentActivity().getClass().equals(LoginActivity.class))
                    UserInfoUtils.jump2Login();
            }
        }else if(pgBaseResponse !=null && pgBaseResponse.getCode()!=null && (pgBaseResponse.getCode().equals(UAC0003) ||
                pgBaseResponse.getCode().equals(UAC0002) ||
                pgBaseResponse.getCode().equals(UAC0008))){
            // This repeats the first branch step for step, so any change to the logout steps has
            // to be made in both places.
            Utils.unBindAliYun(PushServiceFactory.getCloudPushService());
            RongIM.getInstance().logout();
            // 必须清除群组、人员信息缓存
            SPUtil.put("service_group_id", "");
            SPUtil.put("service_help_id", "");
            SPUtil.put("service_group_info_avatar", "");
            SPUtil.put("service_help_info_avatar", "");
            SPUtil.put("service_group_info_name", "");
            SPUtil.put("service_help_info_name", "");
            SPUtil.put("xLoginType", "");
            SPUtil.put("currentBindingOrgId", "");
            SPUtil.put("currentBindingOrgName", "");
            if (!ActivityManagerUtil.currentActivity().getClass().equals(LoginActivity.class))
                UserInfoUtils.jump2Login();
        }
        return response;
    }

    /**
     * The new request is built from chain.request(), not from the request argument. Because
     * addHeader appends, a header already on the request keeps its value and gains a second entry
     * with the same name.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) throws IOException {

        String serviceVersion;
        // No stored user, or a user whose isNewSystem() is false, sends serviceVersion 3.7.2. Only
        // a new-system user sends 6.0.0.
        if (MemberUtils.getUserInfo()==null||!MemberUtils.getUserInfo().isNewSystem()) {
            serviceVersion = SERVICE_VERSION_CODE;
        } else {
            serviceVersion = PG_SERVICE_VERSION_CODE;
        }

        // OkHttp rejects null header values, so null2Length0 turns a missing org code, org id,
        // model, brand or token into "". OkHttp also rejects non-ASCII header characters, so the
        // enterprise name is URL-encoded as UTF-8: "A B" becomes "A+B", and each non-ASCII
        // character becomes %XX escapes. That call can throw UnsupportedEncodingException, a kind
        // of IOException, which the method declares. The language header falls back to "zh-cn"
        // when unset, and xLoginType falls back to "" — the same key the logout path blanks.
        Request request1 = chain.request().newBuilder().addHeader(ACCESS_TOKEN, MemberUtils.getToken())
                .addHeader(VERSION, AppUtils.getAppVersionName()).addHeader(CHANNEL, MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"))
                .addHeader(SYSTEM_VERSION, DeviceUtils.getSDKVersionName())
                .addHeader(LAGUAGE, SPUtil.getString(LAGUAGE, "zh-cn"))
                .addHeader(CLIENT_ID, Api.APP_CLILENT_ID)
                .addHeader(SYSCODE, ANDROID)
                .addHeader(SERVICE_VERSION, serviceVersion)
                .addHeader(USER_ID, MemberUtils.getTokenInfo().getUserId())
                .addHeader(ORG_CODE, StringUtils.null2Length0(MemberUtils.getUserInfo().getOrgCode()))
                .addHeader(CONTENT_TYPE, CONTENT_JSON)
                .addHeader(ACCEPT, ACCEPT_JSON)
                .addHeader(LOCALELANG, LOCALELANG_VALUE)
                .addHeader(AUTHEN_TYPE, AUTHEN_V2)
                .addHeader(CHANNELPLATFORM,"quanbu")
                .addHeader(ENTER_PRISERE_CORD_ID, StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingOrgId()))
                .addHeader(ENTERPRISE_NAME,URLEncoder.encode(StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingOrgName()),"UTF-8"))
                .addHeader(x_Imei
                        , DeviceUuidFactory.getInstance().getDeviceUuid(com.blankj.utilcode.util.Utils.getApp().getApplicationContext()).toString()
                )//设备信息
                .addHeader(X_DEVICE_VERSION, ANDROID + DeviceUtils.getSDKVersionName())//设备信息
                .addHeader(X_DEVICE_MODEL, StringUtils.null2Length0(DeviceUtils.getModel()))//设备名称  型号
                .addHeader(X_DEVICE_BRAND, StringUtils.null2Length0(DeviceUtils.getManufacturer()))//设备名  品牌
                .addHeader(X_LOGIN_TYPE, SPUtil.getString(X_LOGIN_TYPE,""))//登录类型
                .addHeader(AUTHORIZATION, StringUtils.null2Length0(MemberUtils.getTokenInfo().getCiamToken())
                ).build();
        // The returned request replaces the original for the rest of the chain.
        return request1;
    }
}
