/*
 * Handles commands that a web page in a WebView sends to native code. operation takes the last
 * path segment of the request Uri as the command name, and most handlers read a JSON object
 * carried as the Uri's query string. Replies to the page go through QBHyBirdUtils, either with the
 * whole Uri or with the Uri's port number as a string as the callback name. Work that opens
 * screens, pickers or dialogs is posted to a main-thread Handler. Some commands act only when the
 * host is a MarketDetailActivity; others post EventBus events, write analytics or use a shared
 * preference string.
 */
package com.quatatra.etamine.hybird.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welrevan.im.RongYunIM;
import com.google.gson.Gson;
import com.jess.arms.widget.LoadProgressDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quatatra.etamine.R;
import com.quatatra.etamine.hybird.QBHyBirdUtils;
import com.quatatra.etamine.hybird.annotation.PreViewType;
import com.quatatra.etamine.hybird.annotation.Preview;
import com.quatatra.etamine.hybird.utils.OAUtils;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.GetElectronicSignatureSuccessEvent;
import com.quatatra.etamine.mvp.data.event.GetVipSuccessEvent;
import com.quatatra.etamine.mvp.data.event.PageViewInitEvent;
import com.quatatra.etamine.mvp.data.event.RefreshAgreementEvent;
import com.quatatra.etamine.mvp.model.bean.H5PointEventBean;
import com.quatatra.etamine.mvp.model.bean.WebPointEventBean;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.etamine.utils.NotificationUtils;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.GsonUtil;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.WidgetHelp;
import com.quatatra.qbanalyticslib.analytics.AnalyticsNet;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;
import com.quatatra.qbanalyticslib.analyticsData.BaseData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance keeps state between calls. The cached preview methods and the loading dialog belong
 * to whichever host and context first used them.
 */
public class OAHost implements IHost {
    private static final String TAG = "OAHost";
    private final long DEFAULT_TIME_OUT = 60L;
    private Uri mUri;
    private Map<PreViewType, Method> mPreviewMethod;
    /**
     * Single loading dialog. It is created by the first showLoading call with that call's context
     * and then reused.
     */
    private LoadProgressDialog waitDialog;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread called
     * operation.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Dispatches on the command name. A null view or uri returns at once, and an unrecognised name
     * does nothing. For example, chooseImage with query {"count":3} posts openAlbum with a
     * selection limit of three.
     */
    @Override
    public void operation(Object host, WebView view, Uri uri) {
        Log.v(TAG, "operation==1111111===========接收到协议回调");
        if (view == null || uri == null) {
            return;
        }
        // Only the last segment is compared, so any path before it does not affect which handler
        // runs.
        String path = uri.getLastPathSegment();
        Log.v(TAG, "operation===22222=====path====" + path);
        if ("getUserInfo".equals(path)) { //向h5回传用户信息
            onUserInfo(view, uri);
        } else if ("logout".equals(path)) { //退出登录
            onLogout();
        } else if ("pop".equals(path)) { //关闭页面
            onPop(view);
        } else if ("back".equals(path)) { //返回页面(上一页)
            onBack(view);
        } else if ("getVipSuccess".equals(path)) { //购买vip成功
            onVipSuccess();
        } else if ("getElectronicSignatureSuccess".equals(path)) { //电子签名成功
            onElectronicSignatureSuccess();
        } else if ("savePointEvent".equals(path)) {//埋点
            savePointEvent(view, uri);
        } else if ("checkCompanyInfoChanges".equals(path)) { //h5公司信息有变更时需要调用下原生接口走下逻辑
            checkCompanyInfoChanges();
        } else if ("toConsultation".equals(path)) {
            // Posted to the main thread because the call below casts the view's context to
            // AppCompatActivity and may show a dialog. A failed cast, such as when the context is
            // a MutableContextWrapper, is caught here and logged.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Context context = view.getContext();
                        // The callback object lets the call show and hide this class's shared
                        // loading dialog, created with the view's context. The app version code is
                        // passed as a string.
                        RongYunIM.getInstance().setCreateImGroup((AppCompatActivity) context, "",
                                String.valueOf(AppUtils.getAppVersionCode()), 0, "", new RongYunIM.loadingCallBack() {
                                    @Override
                                    public void onShowLoading() {
                                        showLoading(context, "");
                                    }

                                    @Override
                                    public void onHideLoading() {
                                        hideLoading();
                                    }
                                });
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            });

        } else if ("sendAuditInfo".equals(path)) {
            onSendAuditInfo(view, uri);
        } else if ("previewFile".equals(path)) {
            // previewFile and previewImage share one handler and differ only in the @Preview type
            // used to pick the host method.
            previewFile(host, uri, PreViewType.FILE);
        } else if ("previewImage".equals(path)) {
            previewFile(host, uri, PreViewType.PICTURE);
        } else if ("openNativeMap".equals(path)) {
            mHandler.post(() -> openMap(view, uri));
        } else if ("chooseImage".equals(path)) {
            mHandler.post(() -> openAlbum(view, uri));
        } else if ("trackReport".equals(path)) {
            analyticsEvent(view, uri);
        } else if ("previewMedia".equals(path)) { // 图片/视频预览
            mHandler.post(() -> {
                try {
                    // Reads fileUrl from the JSON query and hands it to PictureSelector's external
                    // viewer. An empty query does nothing, and malformed JSON is printed and
                    // ignored.
                    String query = uri.getQuery();
                    if (!TextUtils.isEmpty(query)) {
                        JSONObject jsonObject = new JSONObject(query);
                        String fileUrl = jsonObject.optString("fileUrl");
                        // getActivity returns null when the view's context is neither an Activity
                        // nor a MutableContextWrapper.
                        PictureSelector.create(getActivity(view)).externalPictureVideo(fileUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } else if ("pageViewInit".equals(path)) {
            pageViewInit(view, uri);/*H5页面初始化*/
        } else if ("shareWechatFriends".equals(path)) {
            shareWechatFriends(host, uri);/*分享到微信好友*/
        } else if ("shareWechatCircle".equals(path)) {
            shareWechatCircle(host, uri);/*分享到朋友圈*/
        } else if ("shareFileBySystem".equals(path)) {
            shareFileBySystem(host, uri);/*系统分享文件*/
        } else if ("saveImageToPhoto".equals(path)) {
            saveImageToPhoto(host, uri);/*保存图片到相册*/
        } else if ("open".equals(path)) { /*h5打开橱窗详情(WebUrl打开)*/
            mHandler.post(() -> {
                try {
                    Context context = view.getContext();
                    String query = uri.getQuery();
                    String url = "";
                    if (!TextUtils.isEmpty(query)) {
                        try {
                            JSONObject jsonObject = new JSONObject(query);
                            url = jsonObject.optString("url");
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                    // An empty query, bad JSON or a missing url key leaves url empty, and then no
                    // screen is opened.
                    if (!TextUtils.isEmpty(url)) {
                        String urlStr ;
                        // The flag is added with & when the url already has a query and with ?
                        // otherwise. For example, page?id=5 becomes page?id=5&isNativePop=true,
                        // and page becomes page?isNativePop=true.
                        if (url.contains("?")) {
                            urlStr = url + "&isNativePop=true";
                        } else {
                            urlStr = url + "?isNativePop=true";
                        }
                        // Extras for the new MarketDetailActivity, which ActivityUtils starts from
                        // its own top-activity context rather than the view's.
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", urlStr);
                        bundle.putBoolean("haveShare", false);
                        bundle.putBoolean("hideTitle", true);
                        bundle.putBoolean("isBdSUrl", true);
                        ActivityUtils.startActivity(bundle, MarketDetailActivity.class);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            });
        } else if ("schemeOpen".equals(path)) {
            // Parses the query like the open command, but passes the url unchanged, with the
            // view's context, to NotificationUtils.openNative.
            mHandler.post(() -> {
                try {
                    Context context = view.getContext();
                    String query = uri.getQuery();
                    String url = "";
                    if (!TextUtils.isEmpty(query)) {
                        try {
                            JSONObject jsonObject = new JSONObject(query);
                            url = jsonObject.optString("url");
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                    if (!TextUtils.isEmpty(url)) {
                        NotificationUtils.openNative(context, url);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            });
        } else if ("saveDataToDisk".equals(path)) { /*保存内容到本地*/
            // Passes the raw query, which saveDataToDisk parses as a flat JSON object of entries
            // to store.
            mHandler.post(() -> {
                saveDataToDisk(uri.getQuery());
            });
        } else if ("getDataFromDisk".equals(path)) { /*从本地获取已存储的内容*/
            mHandler.post(() -> {
                getDataFromDisk(view, uri);
            });
        } else if ("startAudio".equals(path)) {
            // The three audio commands run on the main thread and do nothing unless host is a
            // MarketDetailActivity.
            mHandler.post(() -> {
                startAudio(uri, host);
            });
        } else if ("endAudio".equals(path)) {
            mHandler.post(() -> {
                endAudio(uri, host);
            });
        } else if ("uploadAudioFile".equals(path)) {
            mHandler.post(() -> {
                uploadAudioFile(uri, host);
            });
        }

    }

    /**
     * Forwards configValue and sessionId from the JSON query, plus a callback name built from the
     * port, to the host activity. A missing or unparsable query still makes the call, with empty
     * strings. For example, port 7 gives callback name "7", and a Uri without a port gives "-1".
     */
    private void startAudio(Uri uri, Object host) {
        if (host instanceof MarketDetailActivity) {
            int port = uri.getPort();
            String callbackName = port + "";
            String query = uri.getQuery();
            String configValue = "";
            String sessionId = "";
            if (!TextUtils.isEmpty(query)) {
                try {
                    JSONObject jsonObject = new JSONObject(query);
                    configValue = jsonObject.optString("configValue");
                    sessionId = jsonObject.optString("sessionId");
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            ((MarketDetailActivity) host).startAudio(configValue, sessionId, callbackName);
        }
    }

    /**
     * Sends only the port-derived callback name; the query is not read for this command.
     */
    private void endAudio(Uri uri, Object host) {
        if (host instanceof MarketDetailActivity) {
            int port = uri.getPort();
            String callbackName = port + "";
            ((MarketDetailActivity) host).endAudio(callbackName);
        }
    }

    /**
     * Needs a non-empty localFileName in the JSON query, while uploadFileName may be empty. An
     * empty query or bad JSON makes no call, and failures are only logged.
     */
    private void uploadAudioFile(Uri uri, Object host) {
        if (host instanceof MarketDetailActivity) {
            int port = uri.getPort();
            String query = uri.getQuery();
            if (!TextUtils.isEmpty(query)) {
                try {
                    JSONObject jsonObject = new JSONObject(query);
                    String localFileName = jsonObject.optString("localFileName");
                    String uploadFileName = jsonObject.optString("uploadFileName");
                    if (!TextUtils.isEmpty(localFileName)) {
                        ((MarketDetailActivity) host).uploadAudioFile(localFileName, uploadFileName);
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
        }
    }

    /**
     * Routes on the type field of the JSON query. The five event kinds share the fields current,
     * category, name, detail and a params object turned into a map. pageVisitIn, pageVisitOut and
     * abnormal each read their own fields, and any other type is ignored.
     */
    private void analyticsEvent(WebView view, Uri uri) {
        String query = uri.getQuery();
        Context context = view.getContext();
        if (!TextUtils.isEmpty(query)) {
            try {
                JSONObject jsonObject = new JSONObject(query);
                String from = jsonObject.optString("type");
                if ("event".equals(from) || "exp".equals(from) || "exposure".equals(from) || "pageexposure".equals(from) || "timeonpage".equals(from)) {
                    String current = jsonObject.optString("current", "");
                    String topCategory = jsonObject.optString("category", "");
                    String topName = jsonObject.optString("name", "");
                    String detailCurrent = jsonObject.optString("detail", "");
                    // optJSONObject gives null when params is absent or not an object, and that
                    // null is passed to GsonUtil.jsonToMap as is.
                    JSONObject jsonObject1 = jsonObject.optJSONObject("params");
                    Map<String,Object> map = GsonUtil.jsonToMap(jsonObject1);
                    if ("event".equals(from)) {
                        QBAnalyticsEvent.onEvent(context, current, topCategory, topName, detailCurrent, map);
                    } else if ("exp".equals(from)) {
                        QBAnalyticsEvent.onExpEvent(context, current, topCategory, topName, detailCurrent, map);
                    } else if ("exposure".equals(from)) {
                        QBAnalyticsEvent.onExpEvent(context, current, topCategory, topName, detailCurrent, map);
                    } else if ("pageexposure".equals(from)) { // 页面曝光
                        QBAnalyticsEvent.onPageExpEvent(context, current, topCategory, topName, detailCurrent, map);
                    } else if ("timeonpage".equals(from)) { // 页面停留时长事件
                        QBAnalyticsEvent.onTopEvent(context, current, topCategory, topName, detailCurrent, map);
                    }
                } else if ("pageVisitIn".equals(from)) {
                    String current = jsonObject.optString("current");
                    String previous = jsonObject.optString("previous");
                    QBAnalyticsEvent.pageVisitIn(context, current, previous);
                } else if ("pageVisitOut".equals(from)) {
                    String current = jsonObject.optString("current", "");
                    QBAnalyticsEvent.pageVisitOut(context, current);
                } else if ("abnormal".equals(from)) {
                    String current = jsonObject.optString("current", "");
                    String name = jsonObject.optString("name", "");
                    String exception = jsonObject.optString("exception", "");
                    String packageName = jsonObject.optString("packageName", "");
                    AnalyticsNet.getInstance().onAbnormalData(current, name, exception, packageName, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replies through QBHyBirdUtils.onSuccess. An array string is sent as raw text, and anything
     * else is parsed into a JSONObject first. A null argument sends nothing, and malformed JSON is
     * only printed.
     */
    private void notifyUpload(WebView view, Uri uri, String json, boolean isJsonArrayStr) {
        if (!(json == null || view == null || uri == null)) {
            try {
                if (isJsonArrayStr) {
                    QBHyBirdUtils.onSuccess(view, uri, "success", json);
                } else {
                    JSONObject jsonObject = new JSONObject(json);
                    QBHyBirdUtils.onSuccess(view, uri, "success", jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void notifyCamera(WebView view, Uri uri, String filePath) {
        if (!(view == null || uri == null)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("filepath", filePath);
                QBHyBirdUtils.onSuccess(view, uri, "success", filePath);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a gallery for images and videos, capped at count items. The count is 1 by default and
     * also when the query is empty or bad JSON. The camera entry is off and compression is on.
     */
    private void openAlbum(WebView view, Uri uri) {
        String query = uri.getQuery();
        int count = 1;
        if (!TextUtils.isEmpty(query)) {
            try {
                JSONObject jsonObject = new JSONObject(query);
                count = jsonObject.optInt("count", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The selection is sent back through onSuccess, and cancelling sends an empty list, so the
        // page gets a success reply either way. getActivity returning null reaches
        // PictureSelector.create as null.
        PictureSelector.create(getActivity(view))
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(count)
                .isWeChatStyle(true)
                .isCamera(false)
                .isCompress(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        // Dismisses the shared dialog only if one exists and is showing; otherwise
                        // it does nothing.
                        hideLoading();
                        QBHyBirdUtils.onSuccess(view, uri, "success", result);
                    }

                    @Override
                    public void onCancel() {
                        hideLoading();
                        QBHyBirdUtils.onSuccess(view, uri, "success",new ArrayList<>());
                    }
                });
    }


    /*MutableContextWrapper返回其baseContext对应的页面，Activity直接返回，其他类型返回null*/
    private Activity getActivity(WebView view)
    {
        // The base context of a MutableContextWrapper is cast to Activity, so a non-Activity base
        // context throws ClassCastException here.
        if (view.getContext() instanceof MutableContextWrapper)
            return (Activity) ((MutableContextWrapper)view.getContext()).getBaseContext();
        else if (view.getContext() instanceof Activity)
            return (Activity) view.getContext();
        return null;
    }

    /**
     * Starts the screen bound to the custom action with request code 274, so the result arrives in
     * that activity's onActivityResult. The city comes from the query and stays empty when it is
     * absent or unparsable. Nothing starts when no Activity can be found from the view's context.
     */
    private void openMap(WebView view, Uri uri) {
        Intent intent = new Intent();
        String query = uri.getQuery();
        String city = "";
        intent.setAction("com.quatatra.official.LocationActivity");
        if (!TextUtils.isEmpty(query)) {
            try {
                JSONObject jsonObject = new JSONObject(query);
                city = jsonObject.optString("city");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        intent.putExtra("city", city);
        intent.putExtra("uri", uri);//传入uri，用于结果回传给h5
        Activity activity = null;
        // Same context resolution as getActivity, done inline.
        if (view.getContext() instanceof MutableContextWrapper) {
            activity = (Activity) ((MutableContextWrapper) view.getContext()).getBaseContext();
        } else if (view.getContext() instanceof Activity) {
            activity = (Activity) view.getContext();
        }
        if (activity != null) activity.startActivityForResult(intent, 274);
    }


    private void previewFile(Object host, Uri uri, PreViewType preViewType) {
        if (host == null) return;

        if (mPreviewMethod == null) {
            mPreviewMethod = new HashMap<>();
            final Method[] declaredMethods = host.getClass().getDeclaredMethods();
            for (int i = 0; i < declaredMethods.length; i++) {
                Method method = declaredMethods[i];
                Preview annotation = method.getAnnotation(Preview.class);
                if (annotation != null) {
                    mPreviewMethod.put(annotation.type(), method);
                }
            }
        }
        String path = uri.getLastPathSegment();
        String query = uri.getQuery();
        if (!TextUtils.isEmpty(query)) {
            try {
                JSONObject jsonObject = new JSONObject(query);
                String fileUrl = jsonObject.optString("fileUrl");
                if (mPreviewMethod != null) {
                    // Stops at the first entry whose key equals the requested type; enum keys are
                    // compared by identity.
                    for (Map.Entry<PreViewType, Method> entry : mPreviewMethod.entrySet()) {
                        if (entry.getKey() == preViewType) {
                            Method previewMethod = entry.getValue();
                            previewMethod.invoke(host, fileUrl);
                            break;
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a detail screen chosen by type: SalesOrderAudit passes data.id as salesOrderId, and
     * SalesReturnOrderAudit passes it as returnOrderId. Other types do nothing, and a missing data
     * object makes the extra null. The screen is started from the view's context.
     */
    private void onSendAuditInfo(WebView view, Uri uri) {
        String query = uri.getQuery();
        if (!TextUtils.isEmpty(query)) {
            try {
                JSONObject jsonObject = new JSONObject(query);
                String type = jsonObject.optString("type");
                JSONObject data = jsonObject.optJSONObject("data");
                String id = null;
                if (data != null) {
                    id = data.optString("id");
                }
                if ("SalesOrderAudit".equals(type)) {
                    Intent intent = new Intent();
                    intent.setAction("com.quatatra.official.SalesTicketDetailActivity");
                    intent.putExtra("salesOrderId", id);
                    view.getContext().startActivity(intent);
                } else if ("SalesReturnOrderAudit".equals(type)) {
                    Intent intent = new Intent();
                    intent.setAction("com.quatatra.official.SalesReturnDetailActivity");
                    intent.putExtra("returnOrderId", id);
                    view.getContext().startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    //分享微信好友
    private void shareWechatFriends(Object host,Uri uri) {
        // The raw query string is forwarded unparsed, and hosts of any other class ignore the
        // command.
        String query = uri.getQuery();
        if (host instanceof MarketDetailActivity) {
            ((MarketDetailActivity) host).shareWechatFriends(query);
        }
    }

    //分享朋友圈
    private void shareWechatCircle(Object host,Uri uri) {
        // Forwards the raw query unparsed, like the friends share, but to the host's circle share.
        String query = uri.getQuery();
        if (host instanceof MarketDetailActivity) {
            ((MarketDetailActivity) host).shareWechatCircle(query);
        }
    }

    //系统分享文件
    private void shareFileBySystem(Object host, Uri uri) {
        // A missing or non-JSON query is caught and logged, and missing keys reach the host as
        // empty strings.
        try {
            String query = uri.getQuery();
            if (host instanceof MarketDetailActivity) {
                JSONObject jsonObject = new JSONObject(query);
                String filePath = jsonObject.optString("filePath");
                String fileName = jsonObject.optString("fileName");
                ((MarketDetailActivity) host).shareFileBySystem(filePath,fileName);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    //保存图片到相册
    private void saveImageToPhoto(Object host, Uri uri) {
        // imageUrl is taken from the JSON query. Errors are only logged, and this method sends no
        // reply to the page.
        try {
            String query = uri.getQuery();
            if (host instanceof MarketDetailActivity) {
                JSONObject jsonObject = new JSONObject(query);
                String imageUrl = jsonObject.optString("imageUrl");
                ((MarketDetailActivity) host).savePhotoToLibrary(imageUrl);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Answers with the map from OAUtils.getUserInfo under the callback name built from the port.
     * For example, port 3 gives callback name "3".
     */
    private void onUserInfo(WebView view, Uri uri) {
        int port = uri.getPort();
        String callbackName = port + "";
        Map<String, Object> jsonObject = OAUtils.getUserInfo();
        QBHyBirdUtils.callH5Method(view, true, callbackName, jsonObject);
    }

    private void onLogout() {
        UserInfoUtils.jump2Login();
    }

    /**
     * Calls WidgetHelp.callWebPageAppear on the view first. It then finishes whichever activity
     * ActivityUtils reports as topmost, which need not be the one holding this view.
     */
    private void onPop(WebView view) {
        try {
            WidgetHelp.callWebPageAppear(view, true);
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                topActivity.finish();
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Moves the WebView's own history back one entry and leaves the activity open, unlike pop.
     */
    private void onBack(WebView view) {
        try {
            view.goBack();

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Posts an event with no payload; nothing from the page's query is passed.
     */
    private void onVipSuccess() {
        EventBusUtil.post(new GetVipSuccessEvent());
    }


    private void onElectronicSignatureSuccess() {
        EventBusUtil.post(new GetElectronicSignatureSuccessEvent());
    }

    /**
     * Parses the whole query into H5PointEventBean with Gson and copies its fields into a BaseData
     * whose type is the lower-cased event type. It then reports that data with the bean's map. A
     * null event type throws in toLowerCase and, like bad JSON, is only logged.
     */
    private void savePointEvent(WebView view, Uri uri) {
        try {
            String query = uri.getQuery();
            Log.v(TAG, "savePointEvent====" + query);
            if (!TextUtils.isEmpty(query)) {
                H5PointEventBean eventBean = new Gson().fromJson(query, H5PointEventBean.class);
                if (eventBean == null) return;
                String eventType = eventBean.getEventType().toLowerCase();
                BaseData baseData = new BaseData();
                baseData.setType(eventType);
                baseData.setEc(eventBean.getEventId());
                baseData.setEn(eventBean.getEventDes());
                baseData.setPu(eventBean.getPu());
                baseData.setPid(eventBean.getPid());
                baseData.setCtt(eventBean.getCtt());
                baseData.setRpt(eventBean.getRpt());
                AnalyticsUtils.onCommonEvent(view.getContext(), baseData, eventBean.getMap());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Wraps the parsed WebPointEventBean in a PageViewInitEvent and posts it. An empty query, or a
     * query that parses to null, posts nothing.
     */
    private void pageViewInit(WebView view, Uri uri) {
        try {
            String query = uri.getQuery();
            Log.v(TAG, "pageViewInit====" + query);
            if (!TextUtils.isEmpty(query)) {
                WebPointEventBean bean = GsonUtils.fromJson(query, WebPointEventBean.class);
                if (bean == null) return;
                EventBusUtil.post(new PageViewInitEvent(bean));
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Reads one value from the preference string sp_h5_save_data, which holds every saved entry as
     * a single JSON object. It answers with a one-entry map under the callback name built from the
     * port. For example, stored {"a":"x"} with dataKey a replies {"a":"x"}, and a key never saved
     * replies with a null value. An empty dataKey sends no reply.
     */
    private void getDataFromDisk(WebView view, Uri uri) {
        try {
            int port = uri.getPort();
            String option = "" + port;
            String query = uri.getQuery();
            /*key值通过h5传入，根据key值获取对应存储*/
            if (!TextUtils.isEmpty(query)) {
                JSONObject jsonObject1 = new JSONObject(query);
                String dataKey = jsonObject1.optString("dataKey");
                if (!TextUtils.isEmpty(dataKey)) {
                    String spData = SPUtil.getString("sp_h5_save_data");
                    HashMap spHm = null;
                    if (!TextUtils.isEmpty(spData)) {
                        spHm = GsonUtils.fromJson(spData, HashMap.class);
                    } else {
                        spHm = new HashMap();
                    }

                    // spHm is null here only when the stored text parses to a JSON null.
                    if (spHm != null) {
                        HashMap<String, Object> dataMap = new HashMap<>();
                        dataMap.put(dataKey, spHm.get(dataKey));
                        Log.v(TAG, "option==" + option + ";;dataMap===" + GsonUtils.toJson(dataMap));
                        QBHyBirdUtils.callH5Method(view, true, option, dataMap);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    /**
     * Merges a flat JSON object into the stored map: keys in the query overwrite existing ones,
     * and other stored keys stay. For example, stored {"a":"1"} plus query {"a":"2","b":"3"}
     * stores {"a":"2","b":"3"}. The whole map is serialised and written back on each call.
     */
    private void saveDataToDisk(String query) {
        try {
            if (!TextUtils.isEmpty(query)) {
                HashMap itemHm = GsonUtils.fromJson(query, HashMap.class);
                if (itemHm != null) {
                    String spData = SPUtil.getString("sp_h5_save_data");
                    HashMap spHm = null;
                    if (!TextUtils.isEmpty(spData)) {
                        spHm = GsonUtils.fromJson(spData, HashMap.class);
                    }

                    if (spHm == null) {
                        spHm = new HashMap();
                    }

                    Set<Map.Entry> set = itemHm.entrySet();
                    for (Map.Entry entry: set) {
                        // The cast holds because Gson reads JSON object keys as strings.
                        spHm.put((String) entry.getKey(), entry.getValue());
                    }
                    Log.v(TAG, "spHm====" + GsonUtils.toJson(spHm));
                    SPUtil.put("sp_h5_save_data", GsonUtils.toJson(spHm));
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    /**
     * Posts a RefreshAgreementEvent; no data from the page is passed along.
     */
    private void checkCompanyInfoChanges() {
        EventBusUtil.post(new RefreshAgreementEvent());
    }


    /**
     * Creates the dialog only once, so the context and message of the first call stay for later
     * calls. show is skipped while the dialog is already showing.
     */
    public void showLoading(Context context, String message) {
        if (waitDialog == null) {
            waitDialog = new LoadProgressDialog(context, message);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }


    /**
     * Does nothing if no dialog has been created yet or if it is already hidden.
     */
    public void hideLoading() {
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Empty, so the dialog and the cached preview methods stay referenced after clear.
     */
    @Override
    public void clear() {

    }
}
