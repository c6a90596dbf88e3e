package com.quatatra.etamine.mvp.model.api;

import com.quatatra.etamine.utils.SharedPreferencesUtils;

/**
 * 服务器地址与 H5 页面地址。
 * All hosts come from one setting, the system property "etamine.api" (default
 * http://127.0.0.1:8089/, the local backend stand-in); the H5 pages are paths under it. The
 * environment (dev, qa, uat, master) is the one saved by the environment switch, read at start.
 */
public class Api {

    /** 服务器根地址，以 / 结尾 */
    public static final String HOST = withSlash(System.getProperty("etamine.api", "http://127.0.0.1:8089/"));

    /** 当前环境：dev、qa、uat 或 master（生产），切换后重启生效 */
    public static final String REQUEST_ENV = readEnvironment();

    /** 客户端 id */
    public static final String APP_CLILENT_ID = System.getProperty("etamine.clientId", "etamine-android");

    /** 接口根地址 */
    public static final String BASE_ORG_URL = HOST;
    /** H5 页面根地址 */
    public static final String BASE_H5_URL = HOST + "h5/";
    /** Flutter web 页面根地址 */
    public static final String BASE_FLUTTER_WEB_URL = HOST + "flutter/#/";
    /** 纱线（yarn）H5 根地址 */
    public static final String BASE_YARN_URL = HOST + "yarn/";

    /** 行情大咖的策略 id */
    public static final String MarketStrategyId = "1";

    // 协议
    public static final String PRIVACY_AGREEMENT_URL = BASE_H5_URL + "agreement/privacy";
    public static final String PROTOCOL_AGREEMENT_URL = BASE_H5_URL + "agreement/protocol";

    // 认证
    public static final String CHOOSE_CERTIFICATION = BASE_H5_URL + "certification/choose";
    public static final String COMPANY_AUTHENTICATE = BASE_H5_URL + "certification/company";
    /** 后面接 &id=..&status=.. */
    public static final String ENTER_PRISE_VISA_STATUS = BASE_H5_URL + "certification/status?type=enterprise";
    /**
     * This url already carries a query, so further parameters must start with & rather than ?.
     */
    public static final String PERSON_VISA_STATUS = BASE_H5_URL + "certification/status?type=person";

    // 详情页，后面接 id
    public static final String GOOD_DETAIL_H5 = BASE_H5_URL + "goods/detail?id=";
    /**
     * These constants end in =, so callers append the raw id. The id is not URL-encoded here.
     */
    public static final String CIRCLE_DETAIL_H5 = BASE_H5_URL + "circle/detail?momentId=";
    public static final String MARKET_DETAIL_H5 = BASE_H5_URL + "market/detail?articleId=";
    public static final String MARKET_INDEX_DETAIL_H5 = BASE_H5_URL + "market/index/detail?quotesCode=";
    /** 后面接 date 与 &id=.. */
    public static final String DETAIL_H5_AVERAGE = BASE_H5_URL + "market/average?date=";
    public static final String MARKET_LIST_H5 = BASE_H5_URL + "market/list";
    public static final String MARKET_DETAIL_CODE_LIST = BASE_H5_URL + "marketOrder/codeList?detailId=";
    public static final String MARKET_ORDER_CODE_LIST = BASE_H5_URL + "marketOrder/codeList?sellerAllotGoodsId=";

    // 订单，后面接参数
    /** 后面接 orderNo 与 &receivePaymentBillId=.. */
    public static final String ORDER_PAY_H5 = BASE_H5_URL + "order/pay?orderNo=";
    /**
     * The type value is fixed in each url. Callers choose a constant rather than passing a
     * parameter.
     */
    public static final String ORDER_LIST_H5_TYPE1 = BASE_H5_URL + "order/list?type=1";
    public static final String ORDER_LIST_H5_TYPE2 = BASE_H5_URL + "order/list?type=2";

    // 工具
    public static final String FINISHED_COST_H5 = BASE_H5_URL + "finishedCost";
    public static final String TOOLS_H5 = BASE_H5_URL + "tools";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** The environment saved by the environment switch; master when none is saved or it can't be read yet. */
    private static String readEnvironment() {
        // This runs during Api's static initialization. An exception escaping here would fail
        // class loading and make every later Api access throw.
        try {
            return SharedPreferencesUtils.getInstance().getSP("environment", "master");
        } catch (RuntimeException e) {
            // Falls back to production when the preferences helper throws, for example when it is
            // not ready yet.
            return "master";
        }
    }
}
