/*
 * Picks the H5 base URL once, when the class loads, and holds the javascript: snippets the app
 * sends to its pages.
 */
package com.quatatra.etamine.constants;

import com.blankj.utilcode.util.StringUtils;
import com.quatatra.frame.constants.LibAppConfig;
import com.quatatra.frame.util.SPUtil;

/**
 *  H5的url
 */

public class H5{

    /*------------------------------------------BASE_URL----------------------------------------------*/

    //正常模式
    public static final String BASE_URL_RELEASE = "";

    public static String BASE_URL = "";

    static {
        // In debug builds, a URL saved under debug_apih5 overrides the release URL, and a null or
        // empty value falls back to BASE_URL_RELEASE. This class does not re-read the preference
        // after the class loads.
        if (LibAppConfig.IS_DEBUG) {
            String urlDebug = SPUtil.getString("debug_apih5");
            if (StringUtils.isEmpty(urlDebug)) {
                BASE_URL = BASE_URL_RELEASE;
            } else {
                BASE_URL = urlDebug;
            }
        } else {
            BASE_URL = BASE_URL_RELEASE;
        }
    }

    /*------------------------------------------BASE_URL----------------------------------------------*/

    //------------H5与app交互JS----------
    public static String JS_CAN_REFRESH = "javascript:getJsWebViewCanRefresh()";//是否能刷新
    /**
     * The %s placeholder is inserted as raw script text, so whatever fills it must already be a
     * valid JavaScript argument.
     */
    public static String JS_APP_2_H5 = "javascript:JSBridge.receiveMessage(%s)";
    public static String JS_BACK_PAGE = "javascript:backPage()";


}
