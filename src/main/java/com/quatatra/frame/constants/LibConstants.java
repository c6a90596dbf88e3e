/*
 * Defines shared constants: file paths, preference storage keys, language codes, SMS timing, an
 * upload size limit, a logout code and the share-platform enum. The paths are built once at class
 * load from PathUtils.getExternalStoragePath() and the package name, so ROOT_FILE_PATH is
 * <external storage>/quanbu/<package>, FILE_PATH equals it, and FILE_PATH_QR and FILE_NAME_HTTP
 * sit directly below it. The SMS countdown runs SMS_IN_FUTURE / SMS_INTERVAL = 60000 / 1000 = 60
 * ticks. UPLOAD_IMG_MAX_SIZE is 1024 × 1024 bytes. IS_LOGIN is a mutable flag shared by every
 * class that reads it.
 */
package com.quatatra.frame.constants;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * 介绍：常量定义
 */
public class LibConstants {
    /** 根目录名 */
    public static final String ROOT_DIR_NAME = "quanbu";

    /** 文件保存目录：<外部存储>/quanbu/<包名> */
    public static final String ROOT_FILE_PATH = PathUtils.getExternalStoragePath() + File.separator + ROOT_DIR_NAME + File.separator + AppUtils.getAppPackageName();
    /** 文件保存目录 */
    public static final String FILE_PATH = ROOT_FILE_PATH;
    /** 系统拍照保存的照片文件夹 */
    public static final String DIR_DCIM_CAMERA = PathUtils.getExternalStoragePath() + File.separator + "DCIM" + File.separator + "Camera";
    /** 二维码保存文件夹 */
    public static final String FILE_PATH_QR = FILE_PATH + File.separator + "QRcode";
    /** 网络请求日志文件名 */
    public static final String FILE_NAME_HTTP = FILE_PATH + File.separator + "request.log";

    /** 用户id */
    public static final String SP_USER_ID = "user_id";
    /** 用户信息 */
    public static final String SP_USER_INFO = "user_info";
    /** 业务人员信息 */
    public static final String SP_USER_INFO_BUSINESS = "user_info_business";
    /** 网络返回的城市版本号 */
    public static final String SP_CITY_VERSION_NET = "city_version_net";
    /** 登录Token */
    public static final String SP_LOGIN_TOKEN = "login_token";
    public static final String SP_IS_CHOOSE = "";

    /** 忽略版本更新 */
    public static final String SP_IGNORE = "ignore";
    /** App版本号 */
    public static final String SP_APP_VERSION_CODE = "app_version_code";
    /** App版本名 */
    public static final String SP_APP_VERSION_NAME = "app_version_name";

    /** 设置语言 */
    public static final String SP_LAGUAGE= "language";

    /** 中文编码 */
    public static final String LAGUAGE_ZH = "zh-cn";
    /** 英文编码 */
    public static final String LAGUAGE_EN  = "en-us";

    /** 登录后保存的Token信息 */
    public static final String SP_TOKEN_INFO = "token_info";
    /** 保存的AccessToken失效时间 */
    public static final String SP_ACCESS_TOKEN_EXPIRE = "access_token_expire";
    /** 保存的RefreshToken失效时间 */
    public static final String SP_REFRESH_TOKEN_EXPIRE = "refresh_token_expire";

    /** 版本检查 */
    public static final String KEY_UPDATE_VERSION = "update_version";

    /** 人民币符号*/
    public static final String RMB = "¥";

    /** 调试环境配置的存储键 */
    public static final String SP_DEBUG_API = "debug_api";
    /**
     * Further debug overrides, each stored under its own preference key next to SP_DEBUG_API.
     */
    public static final String SP_DEBUG_API_ORG = "debug_api_org";
    public static final String SP_DEBUG_API_UAC = "debug_api_uac";
    public static final String SP_DEBUG_CLIENT_ID = "debug_client_id";
    /**
     * LibH5 passes this key to SPUtil.getString at class load when IS_DEBUG is true, and a
     * non-empty stored value replaces the release H5 base URL.
     */
    public static final String SP_DEBUG_H5 = "debug_apih5";
    public static final String SP_DEBUG_API_VERSOIN = "debug_api_version";

    /** 发送验证码间隔时间间隔 */
    public static final long SMS_INTERVAL = 1000;
    /** 总倒计时时间 */
    public static final long SMS_IN_FUTURE = 60000;

    /** 文件名时间格式 */
    public static final String FILE_NAME_DATE_FORMAT = "yyyyMMdd-HHmmss-SSS";

    /** 上传图片大小压缩限制（1MB） */
    public static final long UPLOAD_IMG_MAX_SIZE = 1048576L;

    /** 是否已登录 */
    public static boolean IS_LOGIN = false;

    /** 登录过期 */
    public static final int SIGNID_LOGIN_OUT = 3001;

    /** 分享平台 */
    public enum Type {QQ,QZONE,WEIXIN,SINA,WXMOMENT,COPY,SAVE}
}
