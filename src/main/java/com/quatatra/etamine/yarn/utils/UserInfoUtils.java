/*
 * Collects the logged-in member's data, app and device details and analytics identifiers, and
 * manages login-related state. getUserInfo serialises member, token, version, device and analytics
 * session data into one JSON string, while the setQBAnalyticsConfig methods copy member and device
 * values into static fields of QBAnalyticsConfig. The device id is created once by initDUID and
 * persisted in SPUtil under SP_DUID, and setQBAnalyticsConfigDevice reads it through getDUID, so
 * until initDUID has run the id is an empty string. jump2Login clears the stored member data and
 * restarts at LoginActivity, using the static loginTime and getTopClassSimpleName to skip
 * redundant jumps.
 */
package com.quatatra.etamine.yarn.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.DeviceUuidFactory;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.qbanalyticslib.analytics.AnalyticsLifecycleUtils;
import com.quatatra.qbanalyticslib.analytics.AnalyticsNet;
import com.quatatra.qbanalyticslib.analyticsData.EVData;
import com.quatatra.qbanalyticslib.utils.QBAnalyticsConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUtils {

    private static final String TAG = "UserInfoUtils";
    public static final String SP_DUID = "sp_duid_v1";
    /**
     * Holds the time in milliseconds of the last jump2Login redirect. It stays 0 until the first
     * redirect, so the first call is never blocked by the one-second guard.
     */
    public static long loginTime;

    /**
     * 用户的登录信息及设备信息
     *
     * @return JSON字符串，出错时返回空字符串
     */
    public static String getUserInfo() {
        // The whole member object is stored under "userInfo" as a nested JSON string, not as an
        // object, so readers must parse it a second time.
        String userInfo = new Gson().toJson(MemberUtils.getUserInfo());
        JSONObject userInfoJson = null;
        try {
            userInfoJson = new JSONObject();
            userInfoJson.put("app-client", "Android");
            userInfoJson.put("app-language", SPUtil.getString("language", "zh-cn"));
            userInfoJson.put("loginToken", MemberUtils.getToken());
            userInfoJson.put("userInfo", userInfo);
            userInfoJson.put("userId", MemberUtils.getUserInfo().getEnduserId());
            userInfoJson.put("currentBindingOrgId", StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingOrgId()));
            userInfoJson.put("currentBindingEnterpriseInfoId", StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingEnterpriseInfoId()));
            userInfoJson.put("cooperationStatus", StringUtils.null2Length0(MemberUtils.getUserInfo().getCooperationStatus()));
            userInfoJson.put("orgCode", StringUtils.null2Length0(MemberUtils.getUserInfo().getOrgCode()));
            userInfoJson.put("build", AppUtils.getAppVersionCode() + "");
            userInfoJson.put("isElecSignAuth", MemberUtils.getUserInfo().isElecSignAuth());
            userInfoJson.put("version", AppUtils.getAppVersionName() + "");
            userInfoJson.put("systemName", "Android" + "");
            userInfoJson.put("system", DeviceUtils.getSDKVersionName());// 设备操作系统
            userInfoJson.put("deviceName", DeviceUtils.getModel());// 设备型号
            userInfoJson.put("channelPlatform", "quanbu");//渠道
            // The status bar height is converted from pixels to dp before it is reported.
            userInfoJson.put("statusHeight", ConvertUtils.px2dp(BarUtils.getStatusBarHeight()));//安全区域，转化成dp返回
            userInfoJson.put("mobile", MemberUtils.getUserInfo().getMobile());//电话
            userInfoJson.put("isMember", MemberUtils.getUserInfo().isMember());
            userInfoJson.put("ciamToken", MemberUtils.getTokenInfo().getCiamToken());//CIAM的token
            userInfoJson.put("deviceName", DeviceUtils.getModel());//设备型号
            userInfoJson.put("targetAppBuild", AppUtils.getAppVersionCode() + "");

            //大数据采集点位基础信息
            userInfoJson.put("sid", AnalyticsLifecycleUtils.qbSid + "");
            // The analytics base fields are built by the analytics library and embedded as a Gson
            // string, again nested rather than as an object.
            EVData evData = AnalyticsNet.getInstance().createData(MyApplication.SELF, EVData.class, false);
            String pointData = GsonUtils.toJson(evData);
            userInfoJson.put("pointData", pointData);

        } catch (JSONException e) {
            LogUtils.e(e.toString());
            // On a JSON error the caller gets an empty string, not a partially filled object.
            return "";
        }
        return userInfoJson.toString();
    }

    /**
     * 更新埋点配置中的用户信息
     */
    public static void setQBAnalyticsConfigUser() {
        // The config holds copies of the values taken at call time, so later changes to the member
        // data are not picked up until this runs again.
        QBAnalyticsConfig.setUacId(MemberUtils.getTokenInfo().getUserId());
        //用户所属单位id
        QBAnalyticsConfig.setOrgCode(MemberUtils.getUserInfo().getCurrentBindingOrgId());
        //用户名
        QBAnalyticsConfig.qbUnm = MemberUtils.getUserInfo().getRealname();
        //当前门店id
        QBAnalyticsConfig.qbCtid = MemberUtils.getUserInfo().getCurrentBindingOrgId();
        //当前公司id
        QBAnalyticsConfig.qbCpid = MemberUtils.getUserInfo().getCurrentBindingEnterpriseInfoId();
    }

    /**
     * 设置埋点配置中的设备信息
     */
    public static void setQBAnalyticsConfigDevice() {

        //渠道号
        QBAnalyticsConfig.qbAn = "quanbu";

        //设备的唯一ID
        QBAnalyticsConfig.qbDuid = getDUID();
        //设备平台
        QBAnalyticsConfig.qbPid = "quanbu_native";
        // Values set before this try stay in place even if the lookups below throw; a failure only
        // logs and can leave qbImei or qbSg unchanged.
        try {
            //设备唯一标识
            QBAnalyticsConfig.qbImei = DeviceUtils.getUniqueDeviceId();

            //设备当前网络信息
            String networkStatus = "unknow";
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            // Network types not listed here, such as no network or unknown, keep the "unknow"
            // default.
            switch (networkType) {
                case NETWORK_2G:
                    networkStatus = "2G";
                    break;
                case NETWORK_3G:
                    networkStatus = "3G";
                    break;
                case NETWORK_4G:
                    networkStatus = "4G";
                    break;
                case NETWORK_5G:
                    networkStatus = "5G";
                    break;
                case NETWORK_ETHERNET:
                    networkStatus = "ethernet";
                    break;
                case NETWORK_WIFI:
                    networkStatus = "wifi";
                    break;
            }
            QBAnalyticsConfig.qbSg = networkStatus;
            QBAnalyticsConfig.qbMacip = "";
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }

    }

    /**
     * DUID为空时生成新的DUID并保存
     */
    public static void initDUID() {
        // A new id is generated only when nothing is stored, so once saved the id stays the same
        // across launches.
        String duidSP = SPUtil.getString(SP_DUID, "");
        if (TextUtils.isEmpty(duidSP)) {
            String duid = StringUtils.null2Length0(DeviceUuidFactory.getInstance().getDeviceUuid(MyApplication.SELF).toString());
            Log.v(TAG, "DUID为空，生成新的DUID" + duid);
            // The stored form is the device UUID, an underscore and the current time in
            // milliseconds.
            String duidAll = duid + "_" + System.currentTimeMillis();
            Log.v(TAG, "保存的DUID为：" + duidAll);
            SPUtil.put(SP_DUID, duidAll);
        }
    }

    public static String getDUID() {
        // Returns an empty string until initDUID has stored a value.
        return SPUtil.getString(SP_DUID, "");
    }

    /**
     * 记录启动时间并生成新的会话ID
     */
    public static String createLatestSessionId() {
        // Side effect: every call resets the app start time.
        MyApplication.appStartTime = System.currentTimeMillis();

        //设备UUID拼接当前时间生成sid
        String deviceUuidSid = DeviceUuidFactory.getInstance().getDeviceUuid(MyApplication.SELF).toString();
        Log.v(TAG, "获取到的sid==" + deviceUuidSid);
        // The sid is only returned, not stored; nothing here updates
        // AnalyticsLifecycleUtils.qbSid, so the caller must keep it.
        String sid = deviceUuidSid + "_" + System.currentTimeMillis();
        Log.v(TAG, "拼接后生成的sid==" + sid);
        return sid;
    }

    public static void cleanLatestSessionId() {
        // After this, getUserInfo reports an empty sid until a new session id is set.
        AnalyticsLifecycleUtils.setQbSid("");
        Log.v(TAG, "cleanLatestSessionId===清空了埋点事件的唯一的标识===");
    }



    /***
     * 跳转登录需要清理token等
     */
    public static void cleanMemberInfoLogout() {
        // Clears the token, the member info and the business member info; jump2Login relies on
        // this before it sends the user to login.
        MemberUtils.cleanTokenInfo();
        MemberUtils.cleanUserInfo();
        MemberUtils.cleanUserInfoBusiness();
    }

    /**
     * 跳转到登录 === 去登录，未登录情况下跳转: 需要清空用户信息
     */
    public static void jump2Login() {
        try {
            String topName = UserInfoUtils.getTopClassSimpleName();
            // Both login screens are matched by simple class name, so renaming either activity
            // disables this guard without any error.
            if ("LoginActivity".equals(topName)) {
                Log.v(TAG, "已经在登录页，无需跳转");
                return;
            }
            if ("LoginAuthActivity".equals(topName)) {
                Log.v(TAG, "已经在登录页，无需跳转");
                return;
            }
            // A second call within 1000 ms of the last redirect is ignored, so repeated calls in
            // quick succession open the login screen only once.
            if ((System.currentTimeMillis() - UserInfoUtils.loginTime) < 1_000) {
                Log.v(TAG, "打开时间过短，无需再次打开");
                return;
            }
            //清空登陆信息
            UserInfoUtils.cleanMemberInfoLogout();
            // The timestamp is recorded before the activities are finished, so calls that arrive
            // during the transition already hit the one-second guard.
            UserInfoUtils.loginTime = System.currentTimeMillis();
            // All activities are finished first, and then the login screen is started.
            ActivityUtils.finishAllActivities();
            ActivityUtils.startActivity(LoginActivity.class);
        } catch (Exception ex) {
            Log.e(TAG, "跳转到jump2PureLoginAty失败");
            LogUtils.e(ex);
        }
    }

    /**
     * @return 返回的是类的简称，注意不是完整名称
     */
    public static String getTopClassSimpleName() {
        String str = "";
        try {
            List<Activity> topActivitys = ActivityUtils.getActivityList();
            if (CollectionUtils.isNotEmpty(topActivitys)) {
                // The first entry of ActivityUtils' activity list is taken as the top activity; an
                // empty list or any exception leaves the result as an empty string.
                str = topActivitys.get(0).getClass().getSimpleName();
            }
        } catch (Exception ex) {
            LogUtils.e(ex);
        }
        Log.v(TAG, "getTopClassSimpleName===" + str);
        return StringUtils.null2Length0(str);
    }

}
