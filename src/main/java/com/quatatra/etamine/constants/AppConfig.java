/*
 * Holds, as static fields, the keys and identifiers for analytics, voice, login, social sharing
 * and several phone vendors' push services. Sharing IDs come in two parallel sets, one with the
 * QUANBU_ prefix and one without. Most fields are compile-time constants, but the analytics key
 * and push secret fields are plain statics that other code can reassign.
 */
package com.quatatra.etamine.constants;

public class AppConfig {
    /**
     * As a static final field with a constant initializer, this value is inlined into callers when
     * they compile, so changing it means rebuilding every class that reads it.
     */
    public static final boolean DEBUG_ENABLE = false;
    public static final String DEBUG_TAG = "quanBuPicker";
    //友盟key测试
    public static String QUANBU_UM_KEY_TEST = "YOUR_UM_KEY_TEST";
    //友盟key-正式
    public static String QUANBU_UM_KEY = "YOUR_UM_KEY";
    //友盟推送密钥-测试
    public static String QUANBU_UM_PUSH_SECRET_TEST = "YOUR_UM_PUSH_SECRET_TEST";
    //友盟推送密钥-正式
    public static String QUANBU_UM_PUSH_SECRET = "YOUR_UM_PUSH_SECRET";
    //科大讯飞语音
    public static final String XUNFEI_ID = "YOUR_XUNFEI_ID";
    //阿里淘宝授权标识
    public static final String ALI_LOGIN_SECRET_INFO = "YOUR_ALI_LOGIN_SECRET_INFO";

    //分享==============================
    //微信AppId
    public static final String QUANBU_SHARE_WX_APP_ID = "YOUR_WX_APP_ID";
    //微信AppSecret
    public static final String QUANBU_SHARE_WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    //新浪微博AppId
    public static final String QUANBU_SHARE_SINA_APP_ID = "";
    //新浪微博AppSecret
    public static final String QUANBU_SHARE_SINA_APP_SECRET = "";
    //新浪微博AppRedirectURL
    public static final String QUANBU_SHARE_SINA_APP_CALL = "";
    //QQAppId
    public static final String QUANBU_SHARE_QQ_APP_ID = "YOUR_QQ_APP_ID";
    //QQAppSecret
    public static final String QUANBU_SHARE_QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
    //支付宝
    public static final String QUANBU_SHARE_ALIPAY = "YOUR_ALIPAY_APP_ID";

    //微信AppId
    public static final String SHARE_WX_APP_ID = "YOUR_SHARE_WX_APP_ID";
    //微信AppSecret
    public static final String SHARE_WX_APP_SECRET = "YOUR_SHARE_WX_APP_SECRET";
    //新浪微博AppId
    public static final String SHARE_SINA_APP_ID = "";
    //新浪微博AppSecret
    public static final String SHARE_SINA_APP_SECRET = "";
    //新浪微博AppRedirectURL
    public static final String SHARE_SINA_APP_CALL = "";
    //QQAppId
    public static final String SHARE_QQ_APP_ID = "YOUR_SHARE_QQ_APP_ID";
    //QQAppSecret
    public static final String SHARE_QQ_APP_SECRET = "YOUR_SHARE_QQ_APP_SECRET";
    //支付宝
    public static final String SHARE_ALIPAY = "YOUR_SHARE_ALIPAY_APP_ID";

    //小米推送
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    public static final long XM_PUSH_BUZID = 0L;

    /**
     * 推送所需 APPID
     **/
    //华为推送
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    /**
     * This is the only push buzid here with a nonzero value; the XM, MZ, OPPO and VIVO ids are all
     * 0L.
     */
    public static final long HW_PUSH_BUZID = 6971L;

    //荣耀推送
    public static final String HONOR_APP_ID = "YOUR_HONOR_APP_ID";
    /**
     * Honor is set up with an app id plus a client id and client secret, and has no buzid field,
     * unlike the XM, HW, MZ, OPPO and VIVO entries.
     */
    public static final String HONOR_CLIENT_ID = "YOUR_HONOR_CLIENT_ID";
    public static final String HONOR_CLIENT_SECRET = "YOUR_HONOR_CLIENT_SECRET";

    //魅族推送
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    public static final long MZ_PUSH_BUZID = 0L;

    //OPPO推送
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    /**
     * OPPO is identified by a key and secret pair rather than an app id.
     */
    public static final String OPPO_PUSH_SECERT = "YOUR_OPPO_PUSH_SECRET";
    public static final long OPPO_PUSH_BUZID = 0L;

    //VIVO推送
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    public static final long VIVO_PUSH_BUZID = 0L;

    /**
     * This field is not final, so its value depends on whether other code has reassigned it. It is
     * separate from QUANBU_UM_KEY and QUANBU_UM_KEY_TEST, which are also mutable.
     */
    public static String UM_KEY = "YOUR_UM_KEY_DEFAULT";
    /**
     * This is mutable like UM_KEY, and a reassignment of one does not update the other.
     */
    public static String UM_PUSH_SECRET = "YOUR_UM_PUSH_SECRET_DEFAULT";
}
