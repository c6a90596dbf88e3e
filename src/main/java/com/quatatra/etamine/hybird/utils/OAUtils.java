/*
 * Collects the signed-in member's tokens and profile into one map for hybrid pages. The top-level
 * entries carry the access token, client id, ciam token and a fixed channel platform. A nested
 * JSONObject under "userInfo" repeats the tokens and adds profile, organisation, app version and
 * status-bar height. Every value is read from MemberUtils, AppUtils and BarUtils at call time, so
 * each call reflects the current login.
 */
package com.quatatra.etamine.hybird.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.frame.util.MemberUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OAUtils {

    public static Map<String, Object> getUserInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", MemberUtils.getTokenInfo().getAccessToken());
        map.put("clientId", Api.APP_CLILENT_ID);
        map.put("ciamToken", MemberUtils.getTokenInfo().getCiamToken());
        map.put("channelPlatform", "quanbu");
        try {
            //用户信息
            JSONObject userInfo = new JSONObject();
            // userId is also filled from getEnduserId, so both keys carry the same value.
            userInfo.put("enduserId", MemberUtils.getUserInfo().getEnduserId());
            userInfo.put("userId", MemberUtils.getUserInfo().getEnduserId());
            // JSONObject.put drops the key when the value is null, so a null realname, mobile or
            // email leaves that key out, while the fields wrapped in null2Length0 below are always
            // present, as "" when null.
            userInfo.put("realname",MemberUtils.getUserInfo().getRealname());
            userInfo.put("mobile", MemberUtils.getUserInfo().getMobile());
            userInfo.put("email", MemberUtils.getUserInfo().getEmail());
            userInfo.put("gender", MemberUtils.getUserInfo().getSex());
            userInfo.put("build", "" + AppUtils.getAppVersionCode());
            userInfo.put("version", "" + AppUtils.getAppVersionName());
            userInfo.put("systemName", "" + "Android");
            userInfo.put("birthday", MemberUtils.getUserInfo().getBirthday());
            userInfo.put("avatarPath", MemberUtils.getUserInfo().getAvatarPath());
            userInfo.put("orgCode", StringUtils.null2Length0(MemberUtils.getUserInfo().getOrgCode()));
            userInfo.put("orgName", StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingOrgName()));
            // Status-bar height converted to dp, e.g. 72 px at density 3.0 gives 24.
            userInfo.put("statusHeight", ConvertUtils.px2dp(BarUtils.getStatusBarHeight()));
            userInfo.put("refreshToken", MemberUtils.getTokenInfo().getRefreshToken());
            userInfo.put("accessToken", MemberUtils.getTokenInfo().getAccessToken());
            userInfo.put("ciamToken", MemberUtils.getTokenInfo().getCiamToken());
            userInfo.put("currentBindingOrgId", StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingOrgId()));
            userInfo.put("currentBindingEnterpriseInfoId", StringUtils.null2Length0(MemberUtils.getUserInfo().getCurrentBindingEnterpriseInfoId()));
            userInfo.put("cooperationStatus", StringUtils.null2Length0(MemberUtils.getUserInfo().getCooperationStatus()));
            map.put("userInfo", userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

}
