/*
 * Collects the string keys and fixed values shared across the app: Bundle extra keys,
 * SharedPreferences keys, analytics event ids with display labels, and a few status and count
 * values. Because it extends LibConstants, the library's inherited constants can also be reached
 * through this class. Except for the two IP fields, every field is a compile-time constant and is
 * inlined into callers.
 */
package com.quatatra.etamine.constants;

import com.quatatra.frame.constants.LibConstants;

/**
 * Extending the library class means callers can reach inherited static constants as Constants.X,
 * so a field added here with the same name as one in LibConstants hides the library one for those
 * callers.
 */
public class Constants extends LibConstants {
    //国采接口 平台号
    public static final String YQT_NUM = "10007";
    //生态的服务id(联系客服)
    public static final String SERVICE_HELP_ID = "service_help_id";

    //生态的服务id(售后信息群)
    public static final String SERVICE_GROUP_ID = "service_group_id";//向售后群ID

    /**
     * These keys hold the display name and avatar of the help contact, stored alongside the id
     * under SERVICE_HELP_ID.
     */
    public static final String SERVICE_HELP_INFO_NAME = "service_help_info_name";
    public static final String SERVICE_HELP_INFO_AVATAR = "service_help_info_avatar";

    /**
     * These keys hold the group name and avatar that go with SERVICE_GROUP_ID.
     */
    public static final String SERVICE_GROUP_INFO_NAME = "service_group_info_name";
    public static final String SERVICE_GROUP_INFO_AVATAR = "service_group_info_avatar";

    //Flavor常量
    public static final String FLAVOR = "quanbu";
    public static final String NAV_NAME = "navName";
    public static final String MESSAGE_EXTRA = "message_extra";
    public static final String SP_APP_VERSION_CODE = "app_version_code";
    public static final String SP_APP_VERSION_NAME = "app_version_name";
    public static final String KEY_STATUS = "key_status";

    //延期交货次数
    public static final String FIN_1 = "1";
    /**
     * FIN_1 to FIN_5 hold a deferred delivery count as a one-digit string, so a match against them
     * must use string equality, not numeric comparison.
     */
    public static final String FIN_2 = "2";
    public static final String FIN_3 = "3";
    public static final String FIN_4 = "4";
    public static final String FIN_5 = "5";

    //Bundle里面的key
    public static final String KEY_IS_SHOW_LOADING = "is_show_loading";
    public static final String KEY_TAB_INDEX = "tab_index";
    public static final String KEY_BROWSER_SHARE = "browser_share";//浏览器分享
    /**
     * The title and url keys are bare generic strings, so any other extra placed under the same
     * name in the same Bundle would overwrite them.
     */
    public static final String KEY_BROWSER_TITLE = "title";//浏览器标题
    public static final String KEY_BROWSER_URL = "url";//浏览器分享URL
    public static final String KEY_DATA = "key_data";
    public static final String KEY_FROM_BROWSER = "from_browser";
    public static final String KEY_FROM_WALLET = "key_from_wallet";
    public static final String KEY_WALLET_TOKEN = "key_wallet_token";
    //SharedPreferences内容
    public static final String SP_PUSH_TAG = "push_tag";
    public static final String SP_PUSH_ALIAS = "push_alias";
    public static final String SP_PUSH_REGID = "push_regid";
    public static final String SP_HELP_VOICE_X = "sp_help_voice_x";
    public static final String SP_HELP_VOICE_Y = "sp_help_voice_y";
    public static final String SP_HELP_VOICE_BOOLEAN = "null";
    public static final String SP_DEBUG_X = "sp_debug_x";
    public static final String SP_DEBUG_Y = "sp_debug_y";
    public static final String SP_ORG_CODE = "sp_org_code";
    public static final String SP_RECEIVABLE_CODE = "sp_receivable_code";
    public static final String SP_IS_SUPPLIER = "sp_is_supplier";
    public static final String SP_USER_NAME = "sp_user_name";
    public static final String SP_USER_PWD = "sp_user_pwd";
    //紧急插单 记住密码
    public static final String SP_REMEMBER_PWD = "sp_remember_pwd";
    /**
     * This key sits next to SP_REMEMBER_PWD, and the two are stored as separate preference
     * entries.
     */
    public static final String SP_REMEMBER_MONEY = "sp_remember_money";

    /**
     * 品签上传js 相关
     */
    public static final String SP_H5_SAVE_DATA = "sp_h5_save_data";
    public static final String GUIDE_VERSION = "2.0";
    public static final String CUT_GRID = "cut_grid";

    /**
     * 地区js相关
     */
    public static final String SP_CITY_INFO = "city_info.txt";
    /**
     * The local and network city versions are kept under separate keys, so each can be read or
     * updated without touching the other.
     */
    public static final String SP_CITY_VERSION_LOC = "city_version_loc";
    public static final String SP_CITY_VERSION_NET = "city_version_net";

    public static final int LIMIT_INT = 20;
    /**
     * Unlike the other fields, the two IP fields are mutable statics, so what a reader sees
     * depends on what other code has stored in them.
     */
    public static String IP_ADDRESS = "";
    public static String IP_LOCATION_ADDRESS = "";

    //app钱包
    public static final String SP_WALLET_TOKEN = "sp_wallet_token";

    // 检验链接
    public static final String SP_YQT_URL = "sp_yqt_url";

    // 设置-曝光
    public static final String PAGEEXPOSURE_SETTING = "qbapp_setting_page_exposure";
    /**
     * Each analytics event id is paired with a _NAME field that carries its Chinese display label,
     * so keep the two in step when an event is renamed or added.
     */
    public static final String PAGEEXPOSURE_SETTING_NAME = "设置-曝光";
    // 设置-时长
    public static final String TIMEONPAGE_SETTING_PAGE = "qbapp_setting_page_timeonpage";
    public static final String TIMEONPAGE_SETTING_PAGE_NAME = "设置-时长";
    // 开始使用APP
    public static final String EVENT_SID_SID_ACTIVITY = "qbapp_sid_activity";
    /**
     * The start and end session events form a pair whose ids share the qbapp_sid prefix.
     */
    public static final String EVENT_SID_SID_ACTIVITY_NAME = "开始使用APP";
    // 结束使用APP
    public static final String EVENT_SID_END_CLICK = "qbapp_sid_end";
    public static final String EVENT_SID_END_CLICK_NAME = "结束使用APP";

    // 全布app内置浏览器页面曝光
    public static final String PAGEEXPOSURE_NATIVE_BROWSER = "quanbuapp_native_browser_pageexposure";
    /**
     * The browser events use the quanbuapp_ prefix, while the setting and session events use
     * qbapp_.
     */
    public static final String PAGEEXPOSURE_NATIVE_BROWSER_NAME = "全布app内置浏览器页面曝光";
    //  全布app内置浏览器页面停留时长
    public static final String TIMEONPAGE_NATIVE_BROWSER = "quanbuapp_native_browser_timeonpage";
    public static final String TIMEONPAGE_NATIVE_BROWSER_NAME = "全布app内置浏览器页面停留时长";
}
