/*
 * Keeps the signed-in member's session in SPUtil as strings: the raw login token, the full token
 * record with both expiry instants, the profile and the business record, each stored as Gson JSON
 * under its own key. Save methods write these keys, get methods parse them back, and clean methods
 * overwrite them with blank records. When a getter's parse gives null, it first writes a blank
 * record through the matching clean method and then parses again. isLogin checks only the stored
 * token's length, while save and clean calls also set the shared LibConstants.IS_LOGIN flag.
 */
package com.welrevan.im;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.welrevan.im.bean.LibUserInfoBean;
import com.welrevan.im.bean.PwdTokenBean;
import com.welrevan.im.bean.UserInfoBusinessBean;
import com.welrevan.im.util.LibConstants;
import com.welrevan.im.util.SPUtil;

public class MemberUtils {
    /**
     * Sets the session to logged in before the null check, so the flag becomes true even when no
     * bean is passed and nothing is stored.
     */
    public static void saveTokenInfo(PwdTokenBean bean) {
        LibConstants.IS_LOGIN = true;
        if (null != bean) {
            saveLoginToken(bean.getAccessToken());
            SPUtil.put("token_info", GsonUtils.toJson(bean));
            // Each expiry length is multiplied by 1000 and added to the current time in
            // milliseconds; for example, an expiry of 7200 saved at time N is stored as N +
            // 7,200,000.
            long accessTime = (bean.getAccessTokenExpire()) * 1000L + TimeUtils.getNowMills();
            long freshTime = (bean.getRefreshTokenExpire()) * 1000L + TimeUtils.getNowMills();
            SPUtil.put("access_token_expire", accessTime);
            SPUtil.put("refresh_token_expire", freshTime);
        }
    }

    public static void saveUserInfo(LibUserInfoBean bean) {
        SPUtil.put("user_info", GsonUtils.toJson(bean));
    }

    public static void saveUserInfoBusiness(UserInfoBusinessBean bean) {
        SPUtil.put("user_info_business", GsonUtils.toJson(bean));
    }

    public static void saveLoginToken(String access_token) {
        LibConstants.IS_LOGIN = true;
        SPUtil.put("login_token", access_token);
    }

    public static PwdTokenBean getTokenInfo() {
        PwdTokenBean bean = GsonUtils.fromJson(SPUtil.getString("token_info", ""), PwdTokenBean.class);
        // A null parse replaces the stored record with the blank one written by cleanTokenInfo,
        // which also clears the login token and flag; the blank record is then parsed and
        // returned.
        if (bean == null) {
            cleanTokenInfo();
            bean = GsonUtils.fromJson(SPUtil.getString("token_info", ""), PwdTokenBean.class);
        }
        return bean;
    }

    public static LibUserInfoBean getUserInfo() {
        LibUserInfoBean bean = GsonUtils.fromJson(SPUtil.getString("user_info", ""), LibUserInfoBean.class);
        if (bean == null) {
            cleanUserInfo();
            bean = GsonUtils.fromJson(SPUtil.getString("user_info", ""), LibUserInfoBean.class);
        }
        return bean;
    }

    public static UserInfoBusinessBean getUserInfoBusiness() {
        UserInfoBusinessBean bean = GsonUtils.fromJson(SPUtil.getString("user_info_business", ""), UserInfoBusinessBean.class);
        if (bean == null) {
            cleanUserInfoBusiness();
            bean = GsonUtils.fromJson(SPUtil.getString("user_info_business", ""), UserInfoBusinessBean.class);
        }
        return bean;
    }

    /**
     * Clears both the raw login token and the token record, sets both expiries to zero and sets
     * the flag to false, so isLogin returns false afterwards.
     */
    public static void cleanTokenInfo() {
        LibConstants.IS_LOGIN = false;
        SPUtil.put("login_token", "");
        PwdTokenBean bean = new PwdTokenBean();
        bean.setAccessToken("");
        bean.setRefreshToken("");
        bean.setUserId("");
        bean.setAccessTokenExpire(0L);
        bean.setRefreshTokenExpire(0L);
        bean.setImToken("");
        SPUtil.put("", "");
        SPUtil.put("token_info", GsonUtils.toJson(bean));
    }

    public static void cleanUserInfo() {
        LibUserInfoBean bean = new LibUserInfoBean();
        bean.setOrgCode("");
        bean.setMobile("");
        bean.setCreateSystem("");
        bean.setCreateTime("");
        bean.setCreateUser("");
        bean.setOrgCode("");
        bean.setMobile("");
        bean.setCreateTime("");
        bean.setAvatarPath("");
        bean.setEnduserId("");
        bean.setRemark("");
        bean.setRealname("");
        bean.setNickname("");
        SPUtil.put("user_info", GsonUtils.toJson(bean));
    }

    public static void cleanUserInfoBusiness() {
        UserInfoBusinessBean bean = new UserInfoBusinessBean();
        bean.setBusinessNo(null);
        bean.setBusiSource(null);
        bean.setOrgCode(null);
        bean.setWalletInfo(null);
        bean.setCreditInfo(null);
        SPUtil.put("user_info_business", GsonUtils.toJson(bean));
    }

    /**
     * 用户登录返回 token
     * token
     */
    public static String getToken() {
        return SPUtil.getString("login_token", "");
    }

    public static boolean isLogin() {
        // A token counts as logged in only if it is longer than five characters, so the empty
        // value left by cleanTokenInfo gives false, as does any token of five characters or fewer;
        // IS_LOGIN is not checked.
        return getToken().length() > 5;
    }

    public static void jump2login() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("");
        intent.setData(uri);
        ActivityUtils.startActivity(intent);
    }

    public static void jump2reg() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("");
        intent.setData(uri);
        ActivityUtils.startActivity(intent);
    }

    public static void jump2main() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("");
        intent.setData(uri);
        ActivityUtils.startActivity(intent);
    }


}
