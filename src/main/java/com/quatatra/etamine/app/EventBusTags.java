/*
 * Holds the string tags in one interface. As interface fields, each constant is implicitly public,
 * static and final, so callers read them as EventBusTags.HOME without an instance. Because they
 * are compile-time constants, the compiler copies the values into calling code, so a changed value
 * only takes effect once the callers are recompiled.
 */
package com.quatatra.etamine.app;

/**
 * 将所有event放在这里统一管理
 */
public interface EventBusTags {
    /**
     * Every value below is a different string. Keep any new one unique, because code that matches
     * on the string cannot tell two equal values apart.
     */
    String MENU_MANAGE = "menu_manage";
    String HOME="home";
    String PICKUP="pickup";
    String LOADING_CAR="loading_car";
    String NETWORK_CAR="network_car";
    String NETWORK_LIST="network_list";
    String CARRIER="carrier";
    String TRANSFEREVENT = "transferevent";
    String TRANSFERADD = "transferadd";//入库
    String FINDSLLIST="findsllist";//查补单
    String TICKGOODS="tickgoods";//签收
    String TICKGOODSSEND="tickgoodssend";//签发
    String TAKENGOODSPHOTO = "takengoodsphoto";
    String ARRIVALMANAGER = "arrivalmanager";
    String ERRORDETAIL = "errordetail";
    String ERRORLIST="errorlist";
    String ARRIVALMANAGER_ONE ="arrivalmanager_one";//到车签到
    String AMDETAIL = "amdetail";//到车异常签发
    String ME_CAR = "me_car";
    String ME_DRIVER = "me_driver";
    String ME_SENDNAME = "me_sendname";
    String ME_RECEIVERNAME = "me_receivername";
    String ME_CARRIERNAME = "me_carriername";
    String ALL_INFO = "all_info";
    String ME_FRAGMENT = "me_fragment";
    /**
     * What gets matched is the value, not the constant name: BILLING holds "home_billing" and
     * OTHER_SERVICE holds "billing_other_service". Renaming a constant therefore keeps matches
     * working, while editing a value breaks them.
     */
    String BILLING = "home_billing";
    String BILLING_START = "home_billing_start";
    String OTHER_SERVICE = "billing_other_service";
    String PICKUP_BATCHSIGN = "pickup_batchsign";
    String LOAD_DEPART = "load_depart";
    String LOAD_DEPART_REFRESH = "load_depart_refresh";
    String LOAD_NEW_DEPART = "load_new_depart";
    String RECEIPT = "receipt";
    String DELIVERY = "delivery";
        String ERRORSHIPSNLIST = "errorshipsnlist";
        String TRANSFER_LIST_REFRESH = "transfer_list_refresh";

    String WAYBILL_MANAGE = "waybill_manage";
    String WAYBILL_DETAIL = "waybill_detail";
    String REPERTORY_TIME = "repertory_time";
}
