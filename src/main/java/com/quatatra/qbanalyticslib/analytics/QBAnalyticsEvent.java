/*
 * Static entry points that forward page and event calls to the AnalyticsNet singleton and add no
 * logic of their own.
 */
package com.quatatra.qbanalyticslib.analytics;

import android.content.Context;

import com.quatatra.qbanalyticslib.analyticsData.BaseData;

import java.util.Map;

/**
 * Description: AnalyticsEvent
 */
public class QBAnalyticsEvent {

  /**
    * 通用事件
    */
  public static void onCommonEvent(Context context, BaseData data, Map<String, Object> map) {
    AnalyticsNet.getInstance().onCommonEvent(context,data, map);
  }

  /**
   * pagename becomes the record's pu.
   */
  public static void onEvent(Context context, String pagename,String type, String ec, String en,  Map<String, Object> map) {
    AnalyticsNet.getInstance().onEVEvent(context, pagename, type, ec, en, map);
  }

  public static void onPageExpEvent(Context context, String pagename,String type, String ec, String en,  Map<String, Object> map) {
    AnalyticsNet.getInstance().onPageExpEvent(context, pagename, type, ec, en, map);
  }

  public static void onExpEvent(Context context, String pagename,String type, String ec, String en,  Map<String, Object> map) {
    AnalyticsNet.getInstance().onExpEvent(context, pagename, type, ec, en, map);
  }

  public static void onTopEvent(Context context, String pagename,String type, String ec, String en,  Map<String, Object> map) {
    AnalyticsNet.getInstance().onTopEvent(context, pagename, type, ec, en, map);
  }

  /**
   * pv
   */
  public static void pageVisitIn(Context context, String pagename,String referpagename) {
    // The argument order changes here: referpagename goes in as ru and pagename as pu.
    AnalyticsNet.getInstance().onPVEvent(context,  referpagename,pagename);
  }

  /**
   * hb
   */
  public static void pageVisitOut(Context context, String pagename) {
    // Takes the pvid that pageVisitIn stored for this Context, so the heartbeat carries the
    // visit's id; a second call without a new pageVisitIn starts a fresh id.
    AnalyticsNet.getInstance().onHBEvent(context,pagename) ;
  }


  /**
   * 页停留时长事件
   */
  public static void timeOnPage(Context context, String pagename) {
    // Same call as pageVisitOut, so after a pageVisitIn only the first of the two gets that
    // visit's pvid.
    AnalyticsNet.getInstance().onHBEvent(context,pagename) ;
  }

  public static void onLocEvent(Context context) {
    AnalyticsNet.getInstance().onLocEvent(context) ;
  }

}
