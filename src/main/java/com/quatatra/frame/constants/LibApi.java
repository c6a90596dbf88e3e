package com.quatatra.frame.constants;

/**
 * 介绍：服务器API地址
 */
public class LibApi {
    /** 接口版本号 */
    public static final String API_VERSION = "";

    /** APP升级更新 */
    public static final String APP_UPDATE = "";

    /** 注册 */
    public static final String URI_APP_REG = "";

    /** 登录 */
    public static final String URI_APP_LOGIN = "";
    /** 主页 */
    public static final String URI_APP_MAIN = "";


}
