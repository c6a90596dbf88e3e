/*
 * Thin wrappers over QBAnalyticsEvent for click, exposure, page-exposure and top events. When a
 * caller gives no page name, the overloads fill in the class name of the first activity in
 * ActivityUtils' list. Overloads that take a page name turn null into an empty string. The class
 * also builds timing events: seconds spent on a page, and milliseconds since the application start
 * time. checkAccessToken logs the current token, asks the server whether it is still valid, and
 * reports a hot launch on success or sends the user to login on failure.
 */
package com.quatatra.etamine.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.mvvm.repository.HomeRepository;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.WidgetHelp;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;
import com.quatatra.qbanalyticslib.analyticsData.BaseData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称：com.quatatra.etamine.utils
 * 描述：对一个Analytics进行统一封装，方便业务代码快速添加
 */
public class AnalyticsUtils {
    public static void onCommonEvent(Context context, BaseData data, Map<String,Object> map){
        // TextUtils.isEmpty treats both null and "" as missing. The caller's BaseData object is
        // changed in place, and a page name already set is kept.
        if (TextUtils.isEmpty(data.getPu())) {
            data.setPu(getTopClassName());
        }
        QBAnalyticsEvent.onCommonEvent(context, data, map);
    }

    public static void onEvent(Context context, String event_id, String event_name, Map<String,Object> map){
        // Passes "" in the second slot and event_name in the fourth. These are the slots the
        // six-argument overload fills with event_name and eventModule.
        QBAnalyticsEvent.onEvent(context, getTopClassName(), "", event_id, event_name, map);
    }
    /**
     * 获取到顶部Activity的name
     */
    private static String getTopClassName() {
        // Stays "" when the activity list is empty or the lookup throws, so callers always get a
        // non-null page name.
        String name = "";
        try {
            List<Activity> activityList = ActivityUtils.getActivityList();
            if (CollectionUtils.isNotEmpty(activityList)) {
                name = activityList.get(0).getClass().getName();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return name;
    }

    public static void onEvent(Context context, String page_name, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onEvent(context, page_name == null ? "":page_name, "", event_id, event_name, map);
    }

    public static void onPageExpEvent(Context context, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onPageExpEvent(context, getTopClassName(), "", event_id, event_name, map);
    }

    public static void onPageExpEvent(Context context, String page_name, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onPageExpEvent(context, page_name == null ? "":page_name, "", event_id, event_name, map);
    }

    public static void onExpEvent(Context context, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onExpEvent(context, getTopClassName(), "", event_id, event_name, map);
    }

    public static void onExpEvent(Context context, String page_name, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onExpEvent(context, page_name == null ? "":page_name, "", event_id, event_name, map);
    }

    public static void onTopEvent(Context context, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onTopEvent(context, getTopClassName(), "", event_id, event_name, map);
    }

    public static void onTopEvent(Context context, String page_name, String event_id, String event_name, Map<String,Object> map){
        QBAnalyticsEvent.onTopEvent(context, page_name == null ? "":page_name, "", event_id, event_name, map);
    }

    public static void pageVisitIn(Context context, String page_name, String event_id){
        QBAnalyticsEvent.pageVisitIn(context, page_name, event_id);
    }

    public static void pageVisitOut(Context context, String event_id){
        QBAnalyticsEvent.pageVisitOut(context, event_id);
    }

    /**
     * Unlike the shorter overloads, these six-argument forms pass page_name through without
     * replacing null.
     */
    public static void onEvent(Context context, String page_name, String event_name, String event_id, String eventModule, Map<String,Object> map){
        QBAnalyticsEvent.onEvent(context, page_name, event_name, event_id, eventModule, map);
    }

    public static void onExpEvent(Context context, String page_name, String event_name, String event_id, String eventModule, Map<String,Object> map){
        QBAnalyticsEvent.onExpEvent(context, page_name, event_name, event_id, eventModule, map);
    }



    public static void staticTimeInPageEvent(Context context, long startTime, String eventId, String eventName){
        HashMap<String, Object> map = new HashMap<>();
        // Integer division truncates to whole seconds, so a start time 12,500 ms ago gives "12".
        // The clock is read again for the log line, so the two values can differ.
        map.put("key1", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        AnalyticsUtils.onEvent(context, eventId, eventName, map);
        LogUtils.e(eventName + "："+(System.currentTimeMillis() - startTime) / 1000+"秒");
    }

    /**
     * 上传应用在前台时间，自然是当做顶部事件处理
     * @param context
     */
    public static void appTimeInPageEvent(Context context) {
        // Calls that come within the double-click helper's time window are dropped, so rapid
        // repeats send at most one event.
        if (WidgetHelp.isFastDoubleClick()){
            return;
        }
        if (context == null) {
            return;
        }
        Map<String, Object> map1 = new LinkedHashMap<>();
        // Unlike staticTimeInPageEvent, this value stays in milliseconds since
        // MyApplication.appStartTime.
        map1.put("key1", String.valueOf(System.currentTimeMillis() - MyApplication.appStartTime));
        AnalyticsUtils.onTopEvent(context,"qbapp_total_timeonpage", "全布app页面停留总时长", map1);
    }

    public static void checkAccessToken(){
        // Skipped unless a user is logged in and has a non-empty enduserId; the token event below
        // is sent only in that case.
        if (!MemberUtils.isLogin() || MemberUtils.getUserInfo() == null || StringUtils.isEmpty(MemberUtils.getUserInfo().getEnduserId())) {
            return;
        }

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("key1", MemberUtils.getToken());
        onEvent(ActivityUtils.getTopActivity(),"qbapp_token_event", "token检查", map);
        // The check runs on the IO scheduler and its callbacks run on the main thread. This is
        // needed because onError navigates to the login screen.
        new HomeRepository().checkAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Any emitted value, true or false, leads to the hot-launch event.
                        LogUtils.d("请求成功");
                        onEvent(ActivityUtils.getTopActivity(),"qbapp_hot_launch", "全布APP热启动", null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("请求失败" + e.getMessage());
                        // Any failure, whether network or server, sends the user to login.
                        UserInfoUtils.jump2Login();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static class EventType{
        public static final String PAGEIN = "pagein";
        public static final String PAGEOUT = "pageout";
        public static final String TIMEONPAGE = "timeonpage";
    }
}
