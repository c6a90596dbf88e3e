/*
 * Keeps the login session and profile as JSON strings in preferences through SPUtil, with
 * LibConstants.IS_LOGIN as an in-memory login flag. Saves serialize beans with Gson; getters parse
 * them back and, for token and user info, write a blank bean first when parsing gives null. Login
 * state is judged from the stored token string, not from the flag. The jump methods fire
 * ACTION_VIEW intents through ActivityUtils.
 */
package com.quatatra.frame.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.quatatra.frame.constants.LibConstants;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

public class MemberUtils {

    /**
     * IS_LOGIN is set to true even when bean is null, in which case nothing is stored.
     */
    public static void saveTokenInfo(PwdTokenBean bean) {
        LibConstants.IS_LOGIN = true;
        if (bean != null) {
            MemberUtils.saveLoginToken(bean.getAccessToken());
            SPUtil.put("token_info", GsonUtils.toJson(bean));
            // Expiry values are taken as seconds from now and stored as absolute epoch
            // milliseconds: 7200 gives now plus 7,200,000.
            long accessTokenExpire = bean.getAccessTokenExpire() * 1000L + TimeUtils.getNowMills();
            long refreshTokenExpire = bean.getRefreshTokenExpire() * 1000L + TimeUtils.getNowMills();
            SPUtil.put("access_token_expire", accessTokenExpire);
            SPUtil.put("refresh_token_expire", refreshTokenExpire);
        }
    }

    /**
     * bean must not be null, since it is changed before it is stored.
     */
    public static void saveUserInfo(LibUserInfoBean bean) {
        //保存时统一将supplier置为false
        bean.setSupplier(false);
        SPUtil.put("user_info", GsonUtils.toJson(bean));
    }

    public static void saveUserInfoBusiness(BusinessBean bean) {
        SPUtil.put("user_info_business", GsonUtils.toJson(bean));
    }

    public static void saveLoginToken(String token) {
        LibConstants.IS_LOGIN = true;
        SPUtil.put("login_token", token);
    }

    /**
     * When the stored JSON gives null, cleanTokenInfo writes a blank token bean and the second
     * parse reads that bean back.
     */
    public static PwdTokenBean getTokenInfo() {
        PwdTokenBean bean = GsonUtils.fromJson(SPUtil.getString("token_info", ""), PwdTokenBean.class);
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

    /**
     * No blank bean is written here; storing one is left to cleanUserInfoBusiness.
     */
    public static BusinessBean getUserInfoBusiness() {
        BusinessBean bean = GsonUtils.fromJson(SPUtil.getString("user_info_business", ""), BusinessBean.class);
        if (bean == null) {
           return GsonUtils.fromJson(SPUtil.getString("user_info_business", ""), BusinessBean.class);
        }
        return bean;
    }

    /**
     * Also blanks login_token, so isLogin returns false afterwards.
     */
    public static void cleanTokenInfo() {
        LibConstants.IS_LOGIN = false;
        SPUtil.put("login_token", "");
        PwdTokenBean bean = new PwdTokenBean();
        bean.setAccessToken("");
        bean.setRefreshToken("");
        bean.setUserId("");
        bean.setAccessTokenExpire(0);
        bean.setRefreshTokenExpire(0);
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
        bean.setCurrentBindingOrgId("");
        bean.setCurrentBindingEnterpriseInfoId("");
        SPUtil.put("user_info", GsonUtils.toJson(bean));
    }

    /**
     * Stores a bean whose list and amount fields are all null.
     */
    public static void cleanUserInfoBusiness() {
        BusinessBean bean = new BusinessBean();
        bean.setBusinessNos(null);
        bean.setBusinessTypes(null);
        bean.setCreditUsableAmount(null);
        bean.setCustomerExtendInfos(null);
        bean.setOrgCodes(null);
        bean.setWalletUsableAmount(null);
        saveUserInfoBusiness(bean);
    }

    /**
     * 获取token
     */
    public static String getToken() {
        // Returns the empty default when no token has been saved.
        return SPUtil.getString("login_token", "");
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        String token = getToken();
        // A token counts only if it is longer than five characters, so the blank token written by
        // cleanTokenInfo reads as logged out.
        return token.length() > 5;
    }

    public static void jump2login() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(""));
        ActivityUtils.startActivity(intent);
    }

    public static void jump2reg() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(""));
        ActivityUtils.startActivity(intent);
    }


    public static void jump2main() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(""));
        ActivityUtils.startActivity(intent);
    }

}
