/*
 * Keeps the IM user profile as JSON in SPUtil under SP_IM_USER_INFO. getImUserInfo reads it back
 * and, while logged in, overlays the current login data from MemberUtils. If the stored text does
 * not decode, cleanImUserInfo first writes a blank profile, so the next parse reads a record this
 * class has just serialized. getChannelPlatform depends on getImUserInfo to map the stored channel
 * code to a platform name. The enterprise record id and service channel code are separate plain
 * SPUtil reads.
 */
package com.welrevan.im.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.mvp.model.api.Api;
import com.welrevan.im.MemberUtils;
import com.welrevan.im.bean.ImUserInfoBean;
import com.welrevan.im.bean.LibUserInfoBean;
import com.welrevan.im.bean.PwdTokenBean;

public class ImUserInfoUtils {
    /**
     * Replaces the whole stored record, with no merge into the existing one.
     */
    public static void saveImUserInfo(ImUserInfoBean bean) {
        SPUtil.put(LibConstants.SP_IM_USER_INFO, GsonUtils.toJson(bean));
    }

    public static ImUserInfoBean getImUserInfo() {
        String AuthTokenString = SPUtil.getString(LibConstants.SP_IM_USER_INFO, "");
        ImUserInfoBean bean = GsonUtils.fromJson(AuthTokenString, ImUserInfoBean.class);
        // Empty stored text decodes to null, so the first read on a fresh install resets the
        // record and parses again.
        if (bean == null) {
            cleanImUserInfo();
            AuthTokenString = SPUtil.getString(LibConstants.SP_IM_USER_INFO, "");
            bean = GsonUtils.fromJson(AuthTokenString, ImUserInfoBean.class);
        }
        // The app keeps the signed-in user under its own keys (token_info, user_info): the IM side
        // takes the login from there, so its request headers carry the current user.
        if (bean != null && MemberUtils.isLogin()) {
            // The overlay changes only the returned object and nothing is saved, so every call
            // copies the login fields again. userId, ciamToken and orgCode go through
            // null2Length0, which turns null into "". The other user fields are copied as they
            // are, null included.
            PwdTokenBean token = MemberUtils.getTokenInfo();
            LibUserInfoBean user = MemberUtils.getUserInfo();
            bean.setAccessToken(MemberUtils.getToken());
            bean.setUserId(StringUtils.null2Length0(token.getUserId()));
            bean.setCiamToken(StringUtils.null2Length0(token.getCiamToken()));
            bean.setEnduserId(user.getEnduserId());
            bean.setMobile(user.getMobile());
            bean.setRealname(user.getRealname());
            bean.setNickname(user.getNickname());
            bean.setAvatarPath(user.getAvatarPath());
            bean.setOrgCode(StringUtils.null2Length0(user.getOrgCode()));
            bean.setClientId(Api.APP_CLILENT_ID);
            // This app is the quanbu one (its requests carry channelPlatform "quanbu"): channel "2".
            if (bean.getChannelCode() == null) {
                bean.setChannelCode("2");
                bean.setQuanbuApp(true);
            }
        }
        return bean;
    }

    public static String getEnterpriseRecordId() {
        // Both getters return "" when the key is absent.
        return SPUtil.getString(LibConstants.ENTER_PRISE_RECORD_ID, "");
    }

    public static String getServiceChannelCode() {
        return SPUtil.getString(LibConstants.SERVICE_CHANNEL_CODE, "");
    }

    /**
     * Package-private. It overwrites the stored record with a new bean whose listed string fields
     * are "" and whose other fields keep their defaults.
     */
    static void cleanImUserInfo() {
        ImUserInfoBean bean = new ImUserInfoBean();
        bean.setType("");
        bean.setMobile("");
        bean.setMachineType("");
        bean.setAvatarPath("");
        bean.setNickname("");
        bean.setRealname("");
        bean.setEnduserId("");
        SPUtil.put(LibConstants.SP_IM_USER_INFO, GsonUtils.toJson(bean));
    }

    public static String getChannelPlatform() {
        String channelPlatform = "";

        // Relies on getImUserInfo() returning non-null. Channel code "1" maps to welrevan_app and
        // "2" to quanbu, and any other code gives "".
        String channelCode = getImUserInfo().getChannelCode();
        // A missing channel code returns the empty platform before either comparison runs.
        if (channelCode == null) return channelPlatform;

        if (channelCode.equals("1")) {
            channelPlatform = "welrevan_app";
        } else if (channelCode.equals("2")) {
            channelPlatform = "quanbu";
        }
        return channelPlatform;
    }
}
