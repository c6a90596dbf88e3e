/*
 * Turns app actions into named Umeng events by way of Statistics. Many methods build a one-entry
 * map from a fixed attribute key to the given value and pass it to Statistics.onEvent with the
 * fixed event id named in their Javadoc. The ByRes variants first resolve a string resource and
 * skip non-positive ids. onInterestSelect forwards a caller's map as object attributes, and
 * onToolsPage lets the caller pick the event id and key.
 */
package com.quatatra.etamine.statistics;

import android.content.Context;

import java.util.HashMap;

/**
 * Description : 统计工具类
 */

public class StatisticsUtils {
    /**
     * Forwards unchanged; Statistics.onClickByRes does the id and context checks.
     */
    public static void onClickByRes(Context context, int res) {
        Statistics.onClickByRes(context,res);

    }

    public static void onLogin(Context context) {

    }

    public static void onLoginEventByRes(Context context, int res) {
        // Unlike Statistics.onClickByRes, this does not null-check context, so a positive id needs
        // a non-null context.
        if (res > 0)
            onLoginEvent(context,context.getResources().getString(res));

    }
    /**
     * c_app_ys_login
     */
    public static void onLoginEvent(Context context, String loginType) {
        HashMap<String,String> hashMap = new HashMap<>();
        // The login type travels as the single attribute named type.
        hashMap.put("type",loginType);
        Statistics.onEvent(context, "c_app_ys_login", hashMap);
    }

    /**
     *c_app_ys_identity_select
     * @param context
     * @param res
     */
    public static void onIdentitySelectByRes(Context context, int res) {
        // Non-positive ids are skipped, so nothing is reported for them.
        if (res > 0)
            onIdentitySelect(context,context.getResources().getString(res));


    }

    /**
     * c_app_ys_identity_select
     * @param context
     * @param identity
     */
    public static void onIdentitySelect(Context context, String identity) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("identity",identity);
        Statistics.onEvent(context, "c_app_ys_identity_select", hashMap);
    }


    /**
     * c_app_ys_interest_select
     * @param context
     * @param interests
     */
    public static void onInterestSelect(Context context, HashMap<String,Object> interests) {
        // A null or empty map sends nothing, so this event is never reported without attributes.
        if (interests == null || interests.size() == 0){
            return;
        }
        // Passed as is, so the caller's keys and values become the event's attributes.
        Statistics.onEventObject(context, "c_app_ys_interest_select", interests);
    }


    /**
     * c_app_ys_market_outlook
     * @param context
     * @param res
     */
    public static void onMarketOutlookByRes(Context context, int res) {
        if (res > 0)
            onMarketOutlook(context,context.getResources().getString(res));
    }
    /**
     * c_app_ys_market_outlook
     * @param context
     * @param marketOutlook
     */
    public static void onMarketOutlook(Context context, String marketOutlook) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("outlook",marketOutlook);
        Statistics.onEvent(context, "c_app_ys_market_outlook", hashMap);
    }

    /**
     * c_app_ys_home_page
     * @param context
     * @param res
     */
    public static void onHomePageByRes(Context context, int res) {
        if (res > 0)
            onHomePage(context,context.getResources().getString(res));
    }

    /**
     * c_app_ys_home_page
     * @param context
     * @param res
     */
    public static void onHomePage(Context context, String res) {
        HashMap<String,String> hashMap = new HashMap<>();
        // The value is stored under home_page_select even though the parameter is named res; it is
        // already a string here.
        hashMap.put("home_page_select",res);
        Statistics.onEvent(context, "c_app_ys_home_page", hashMap);
    }

    /**
     * c_app_ys_find_product_page
     * @param context
     * @param find_product_page_select
     */
    public static void onFindGoodsPage(Context context, String find_product_page_select) {
        HashMap<String,String> hashMap = new HashMap<>();
        // Here and in the next three methods the attribute key matches the parameter name.
        hashMap.put("find_product_page_select",find_product_page_select);
        Statistics.onEvent(context, "c_app_ys_find_product_page", hashMap);
    }

    /**
     * c_app_ys_price_comparsion_page
     * @param context
     * @param price_comparsion_product
     */
    public static void onProductPage(Context context, String price_comparsion_product) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("price_comparsion_product",price_comparsion_product);
        Statistics.onEvent(context, "c_app_ys_price_comparsion_page", hashMap);
    }

    /**
     * c_app_ys_search_key_word_page
     * @param context
     * @param search_key_word
     */
    public static void onSearch(Context context, String search_key_word) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("search_key_word",search_key_word);
        Statistics.onEvent(context, "c_app_ys_search_key_word_page", hashMap);
    }

    /**
     * c_app_ys_product_detail_page
     * @param context
     * @param product_detail
     */
    public static void onProductDetailPage(Context context, String product_detail) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("product_detail",product_detail);
        Statistics.onEvent(context, "c_app_ys_product_detail_page", hashMap);
    }

    /**
     * c_app_ys_my_page
     * @param context
     * @param my_page_select
     */
    public static void onMyPage(Context context, int my_page_select) {
        HashMap<String,String> hashMap = new HashMap<>();
        // Takes a string resource id and resolves it without the positive-id check the ByRes
        // methods use, so the caller must pass a valid id.
        hashMap.put("my_page_select",context.getResources().getString(my_page_select));
        Statistics.onEvent(context, "c_app_ys_my_page", hashMap);
    }


    /**
     * Builds a one-entry map from the caller's key and value and reports it under the caller's
     * event id; HashMap accepts a null key or value, so either goes in unchanged.
     */
    public static void onToolsPage(Context context, String event, String key, String value) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put(key,value);
        Statistics.onEvent(context, event, hashMap);
    }






}
