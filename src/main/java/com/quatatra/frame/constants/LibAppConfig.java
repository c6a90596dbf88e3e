/*
 * Holds app-wide settings as static fields: the debug flag, the Glide cache folder, root path and
 * size limit, a color resource array, the log tag and channel, the fixed parameter keys handed to
 * H5 pages, and the package and activity names of third-party apps used for sharing. GLIDE_PATH is
 * copied from LibConstants.ROOT_FILE_PATH and LOG_TAG is taken from AppUtils.getAppName() when the
 * class loads. GLIDE_SIZE is 100 × 1024 × 1024 = 104857600 bytes. IS_DEBUG, LOG_TAG and CHANNEL
 * are mutable; LibH5 reads IS_DEBUG once in its static initializer, so it must be set before LibH5
 * is first touched.
 */
package com.quatatra.frame.constants;

import com.blankj.utilcode.util.AppUtils;
import com.quatatra.frame.R;

public class LibAppConfig {
    /** 是否调试模式 */
    public static boolean IS_DEBUG = true;
    /** glide 文件夹名 */
    public static final String GLIDE_NAME = "glide";
    /** glide 文件头 */
    public static final String GLIDE_PATH = LibConstants.ROOT_FILE_PATH;
    /** glide 图片缓存文件最大值（100MB） */
    public static final long GLIDE_SIZE = 104857600L;
    /** 颜色数组 */
    public static final int[] colors = new int[]{
            R.color.lib_link
            , R.color.lib_orange
            , R.color.lib_red
    };

    /** 日志TAG */
    public static String LOG_TAG = AppUtils.getAppName();

    /** 渠道 */
    public static String CHANNEL = "unknown";

    /** ############## H5 传参 固定KEY ############## */
    /** 用户id(开放给H5) */
    public static final String H5_USER_ID = "userId";
    /** 用户登陆后凭证（开放给H5） */
    public static final String H5_USER_TOKEN = "loginToken";
    /** APP语言（开放给H5） */
    public static final String H5_APP_LANGUAGE = "app-language";
    /** 平台 */
    public static final String H5_APP_CLIENT = "app-client";
    /** 参数 */
    public static final String H5_APP_PARAMS = "params";
    /** userAgent值 */
    public static final String H5_USER_AGENT = "";
    /** 用户信息 */
    public static final String H5_USER_INFO = "userInfo";
    /** ############## H5 传参 固定KEY ############## */


    /** QQ包名 */
    public static final String PACKAGE_QQ             = "com.tencent.mobileqq";
    /** 微信包名 */
    public static final String PACKAGE_WX             = "com.tencent.mm";
    /** 微博包名 */
    public static final String PACKAGE_SINA           = "com.sina.weibo";
    /** 支付宝包名 */
    public static final String PACKAGE_ALI_PAY        = "com.eg.android.AlipayGphone";
    /** QQ 分享 类名 */
    public static final String PACKAGE_QQ_FRIENDS_CLASS = "com.tencent.mobileqq.activity.JumpActivity";
    /** 微信 分享 类名 */
    public static final String PACKAGE_WX_FRIENDS_CLASS = "com.tencent.mm.ui.tools.ShareImgUI";

}
