/*
 * Holds static string constants for an API version, update and page URIs, and client ids whose
 * names end in QA, RELEASE and DEV.
 */
package com.welrevan.im.util;

public class LibApi {
    public static final String API_VERSION = "";

    public static final String APP_UPDATE       = ""; // app 版本更新

    public static final String URI_APP_MAIN  = "";
    public static final String URI_APP_LOGIN = ""; //登录
    public static final String URI_APP_REG   = ""; //注册

    public static final String CLIENT_ID_QA   = "YOUR_CLIENT_ID";
    public static final String CLIENT_ID_RELEASE  = "YOUR_CLIENT_ID";

    public static final String CLIENT_ID_DEV  = "YOUR_CLIENT_ID";

}
