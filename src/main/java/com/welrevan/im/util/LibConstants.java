/*
 * Gathers shared constants: storage paths, SharedPreferences keys, SMS timing, language codes, the
 * RMB symbol, a logout signal id, a mutable login flag and a share-target enum. The path constants
 * are computed once, when the class first initializes, from PathUtils and AppUtils. Other
 * utilities use these names as keys, for example SP_IM_USER_INFO in ImUserInfoUtils and LAGUAGE_EN
 * in LanguageUtil.
 */
package com.welrevan.im.util;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class LibConstants {
    // main dir name, root floder, APP标识
    public static final String ROOT_DIR_NAME     = "quanbu";
    // 构建项目主目录: <外部存储>/quanbu/<包名>
    public static final String ROOT_FILE_PATH    = PathUtils.getExternalStoragePath() + File.separator + ROOT_DIR_NAME + File.separator + AppUtils.getAppPackageName();
    /**
     * FILE_PATH is the same value as ROOT_FILE_PATH, and the request log and QR paths are built
     * from it. For package com.example.app the log path is external storage, then ROOT_DIR_NAME,
     * then com.example.app/request.log.
     */
    public static final String FILE_PATH         = ROOT_FILE_PATH;
    // http log
    public static final String FILE_NAME_HTTP    = FILE_PATH + File.separator + "request.log";


    // 手机相册文件夹
    public static final String DIR_DCIM_CAMERA = PathUtils.getExternalStoragePath() + File.separator + "DCIM" + File.separator + "Camera";
    //二维码保存路径
    public static final String FILE_PATH_QR   = FILE_PATH + File.separator + "QRcode";
    //图片上传最大值
    public static final long UPLOAD_IMG_MAX_SIZE = 1024 * 1024;

    // 保存的文件名的格式
    public static final String FILE_NAME_DATE_FORMAT = "yyyyMMdd-HHmmss-SSS";

    //sharePreferences key
    public static final String SP_APP_VERSION_NAME   = "app_version_name";
    public static final String SP_APP_VERSION_CODE   = "app_version_code";

    public static final String SP_LAGUAGE            = "language";

    public static final String SP_USER_ID            = "user_id";
    public static final String SP_IS_CHOOSE          = "";
    public static final String SP_LOGIN_TOKEN        = "login_token";
    public static final String SP_B2B_ACCESS_TOKEN   = "sp_b2b_accessToken";
    public static final String SP_IM_USER_INFO       = "user_im_info";
    public static final String SP_USER_INFO          = "user_info";
    public static final String SP_USER_INFO_BUSINESS = "user_info_business";
    public static final String SP_TOKEN_INFO         = "token_info";
    public static final String SP_ACCESS_TOKEN_EXPIRE= "access_token_expire";
    public static final String SP_REFRESH_TOKEN_EXPIRE ="refresh_token_expire";

    public static final String SP_DEBUG_API_VERSOIN  = "debug_api_version";
    public static final String SP_DEBUG_API          = "debug_api";
    public static final String SP_DEBUG_API_ORG      = "debug_api_org";
    public static final String SP_DEBUG_API_UAC      = "debug_api_uac";
    public static final String SP_DEBUG_H5           = "debug_apih5";
    public static final String SP_DEBUG_CLIENT_ID    = "debug_client_id";

    public static final String SP_IGNORE             = "ignore";

    public static final String SP_CITY_VERSION_NET   = "city_version_net";

    public static final String KEY_UPDATE_VERSION    = "update_version";

    //获取验证码的间隔
    public static final long   SMS_INTERVAL = 1000;
    //获取验证码的renew时间
    public static final long   SMS_IN_FUTURE = 60 * 1000;

    /**
     * LAGUAGE_EN is the only code that LanguageUtil checks for, and LAGUAGE_ZH falls to the China
     * default like any other value.
     */
    public static final String LAGUAGE_EN = "en-us";
    public static final String LAGUAGE_ZH = "zh-cn";

    public static final String RMB = "¥";

    public static final String ENTER_PRISE_RECORD_ID = "enterpriseRecordId";

    public static final String SERVICE_CHANNEL_CODE = "serviceChannelCode";

    public static final int SIGNID_LOGIN_OUT = 3001;

    /**
     * Public, static and not final, so any code can change it, and it starts as false again in
     * each new process.
     */
    public static boolean IS_LOGIN = false;/*是否登录*/

    /**
     * 分享类型[0：qq 1：qzone 2：微信 3：微博 4：wxmoment 5：复制 6：保存]
     */
    public enum Type{
        QQ,
        QZONE,
        WEIXIN,
        SINA,
        WXMOMENT,
        COPY,
        SAVE;
    }
}
