package com.quatatra.etamine.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.welrevan.im.RongYunIM;
import com.google.gson.Gson;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.MainSelectTabEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.ApaasMessageListRspBean;
import com.quatatra.etamine.mvp.model.bean.ApnsInfoBean;
import com.quatatra.etamine.mvp.model.bean.BaseApaasResponseBean;
import com.quatatra.etamine.mvp.model.bean.MessageReadReqBean;
import com.quatatra.etamine.mvp.model.bean.NotificationResult;
import com.quatatra.etamine.mvvm.repository.ApaasRepository;
import com.quatatra.etamine.mvvm.viewmodel.ApaasViewModel;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.WidgetHelp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class NotificationUtils {
    /**
     * A null payload does nothing. If both messageInfo and apnsInfo are present, messageInfo wins
     * because it is tested first. isClick reaches only the messageInfo path. Malformed JSON, and
     * any failure further down, is caught and logged.
     */
    public static void parseClickNotification(Context context, String adSR, boolean isClick) {
        if (adSR != null) {
            try {
                Gson gson = new Gson();
                Log.e("onNotificationOpened", adSR);
                NotificationResult notificationResult = gson.fromJson(adSR, NotificationResult.class);
                if (notificationResult != null && notificationResult.getMessageInfo() != null) {
                    //后台消息跳转
                    parseMessageInfo(context, notificationResult.getMessageInfo(), isClick);
                } else if (notificationResult != null && notificationResult.getApnsInfo() != null) {
                    //aPaas推送时，点击与解析处理
                    parseApnsInfo(context, notificationResult.getApnsInfo());
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
    }

    /**
     * 后台消息跳转
     *
     * @param messageInfo
     * @param isClick
     */
    public static void parseMessageInfo(Context context, String messageInfo, boolean isClick) {
        Gson gson = new Gson();
        // The messageInfo string is itself JSON, nested inside the outer payload. A call is made
        // only when that string is non-empty and carries a command code; the call passes the fixed
        // values 0, "notification" and true alongside the message fields.
        NotificationResult.MessageInfoBean messageInfoBean = gson.fromJson(messageInfo, NotificationResult.MessageInfoBean.class);
        if (!TextUtils.isEmpty(messageInfo) && messageInfoBean.getCommandCode() != null) {
            CommandCodeUtils.getCommandCode(context, messageInfoBean.getCommandCode(), messageInfoBean.getBusinessId(), messageInfoBean.getCompanyName(), messageInfoBean.getmDetailId(), messageInfoBean.getMessageContentType(), messageInfoBean.getRecommendUrl(), 0, "notification", true, isClick);
        }
    }

    /**
     * aPaas推送时，点击与解析处理
     *
     * @param Scheme
     */
    public static void parseApnsInfo(Context context, String Scheme) {
        try {
            Gson gson = new Gson();
            // The argument is the nested apnsInfo JSON, not a URL. The target URL is the scheme
            // field inside it.
            ApnsInfoBean apnsInfoBean = gson.fromJson(Scheme, ApnsInfoBean.class);

            String toDetailUrl = apnsInfoBean.getScheme();

            if (!TextUtils.isEmpty(toDetailUrl)) {
                if (toDetailUrl.startsWith("native://")) {
                    //跳转原生
                    openNative(context, toDetailUrl);
                } else if (toDetailUrl.startsWith("https://")) {
                    //跳转H5
                    if (toDetailUrl.contains(Api.BASE_YARN_URL + "main?index=")) {
                        //切换首页Tab
                        String[] split = toDetailUrl.split("index=");
                        // Example: a URL under BASE_YARN_URL ending in "main?index=2" splits into
                        // the prefix and "2", which posts MainSelectTabEvent(2). A suffix such as
                        // "2&x=1" fails parseInt and is only logged, so no tab changes.
                        if (split.length > 1) {
                            String s1 = split[1];
                            if (s1 != null && !TextUtils.isEmpty(s1)) {
                                try {
                                    int index = Integer.parseInt(s1);
                                    EventBusUtil.post(new MainSelectTabEvent(index));
                                } catch (NumberFormatException e) {
                                    com.blankj.utilcode.util.LogUtils.e(e);
                                }
                            }
                        }
                    } else {
                        //拼接设备与应用参数
                        String detailsMap = toDetailUrl +
                                ((toDetailUrl.contains("?") ? "&" : "?") +
                                        "statusHeight=" + com.blankj.utilcode.util.ConvertUtils.px2dp(BarUtils.getStatusBarHeight()) +
                                        "&bundleId=" + AppUtils.getAppPackageName() +
                                        "&appVersion=" + AppUtils.getAppVersionName() +
                                        "&appBuild=" + AppUtils.getAppVersionCode() +
                                        "&OsPlatform=Android" +
                                        "&system=Android" +
                                        "&OsName=" + DeviceUtils.getModel() +
                                        "&channel=quanbu" +
                                        "&bottomInset=" + "0" +
                                        "&fullscreen=1" +
                                        "&OsVersion=" + DeviceUtils.getSDKVersionName() +
                                        "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
                        String geturl = WidgetHelp.informationDetailsSource(detailsMap, "push", "");

                        Intent intent = new Intent(context, MarketDetailActivity.class);
                        // Needed because the context may not be an Activity, for example a
                        // receiver or application context. Android refuses to start an activity
                        // from such a context without a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("web_url", geturl);
                        intent.putExtra("haveShare", false);
                        intent.putExtra("hideTitle", true);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as bad JSON or an activity launch error, is logged and the
            // tap does nothing.
            LogUtils.error(e);
        }
    }

    public static void openNative(Context context,String toDetailUrl){
        try {
            String toNativeUrl = toDetailUrl;

            if (toDetailUrl.contains("?iOS")) {
                String[] split = toDetailUrl.split("\\?iOS");
                toNativeUrl = split[0];
            } else if (toDetailUrl.contains("&iOS")) {
                String[] split = toDetailUrl.split("&iOS");
                toNativeUrl = split[0];
            }

            Uri uri = Uri.parse(toNativeUrl);
            String host = uri.getHost(); // 例如: "com.example"
            int port = uri.getPort();       // 例如: 443
            String path = uri.getPath();    // 例如: "/path"

            // 删除路径中的 "/" 符号
            if (path.startsWith("/")) {
                // Removing the leading slash leaves a bare class name for the ComponentName below.
                path = path.replaceFirst("/", "");
            }

            Log.v("parseApnsInfo", "host==" + host + ";;port==" + port + ";;path==" + path);


            // 获取所有参数名
            Set<String> paramNames = uri.getQueryParameterNames();
            JSONObject jsonObject = new JSONObject();


            // Each query parameter becomes a string extra. If a name repeats, getQueryParameter
            // keeps only its first value.
            Bundle bundle = new Bundle();
            // 遍历参数名并输出参数及其值
            for (String paramName : paramNames) {
                String paramValue = uri.getQueryParameter(paramName);
                jsonObject.put(paramName, paramValue);
                Log.v("parseApnsInfo", "Param Name: " + paramName + ", Value: " + paramValue);
                bundle.putString(paramName, paramValue);
            }

            // Without both a host and a class path there is nothing to launch, so the tap is
            // dropped.
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(path)) {
                // The conversation target ignores the query parameters and hands off to the IM
                // module from the current top activity, which the call casts to AppCompatActivity.
                // Each loading callback looks up the top activity again when it runs, and it shows
                // or hides a spinner only if that activity is a CustomBaseActivity.
                if (path.contains("com.welrevan.im.activity.ConversationActivity")) {
                    //IM消息，使用IM模块进行内部处理
                    if (ActivityUtils.getTopActivity() != null) {
                        RongYunIM.getInstance().setCreateImGroup((AppCompatActivity) ActivityUtils.getTopActivity(), "", String.valueOf(AppUtils.getAppVersionCode()), 0, "", new RongYunIM.loadingCallBack() {
                            @Override
                            public void onShowLoading() {
                                if (ActivityUtils.getTopActivity() instanceof CustomBaseActivity) {
                                    ((CustomBaseActivity) ActivityUtils.getTopActivity()).showLoading();
                                }
                            }

                            @Override
                            public void onHideLoading() {
                                if (ActivityUtils.getTopActivity() instanceof CustomBaseActivity) {
                                    ((CustomBaseActivity) ActivityUtils.getTopActivity()).hideLoading();
                                }
                            }
                        });
                    }
                } else {
                    try {
                        //按包名和类名打开原生页面，参数放入Bundle
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        // The host is used as the package and the path as the full class name. If
                        // that class is missing from this build, startActivity throws, and the
                        // catch turns the failure into a version check instead of a crash.
                        intent.setComponent(new ComponentName(host, path));
                        ActivityUtils.startActivity(intent);
                    } catch (Exception e) {
                        com.blankj.utilcode.util.LogUtils.e(e);
                        //页面打不开时检查版本更新
                        UpgradeUtils.getVersionLatest(context);
                    }
                }
            }
        }catch (Exception e){
            com.blankj.utilcode.util.LogUtils.e(e);
        }
    }

    /**
     * 解析出消息的ID，用来设置为已读
     *
     * @param Scheme
     */
    public static String parseApnsInfoId(String Scheme) {
        // Returns "" when parsing throws. Otherwise it returns whatever id the bean holds, which
        // may be null; callers test with TextUtils.isEmpty.
        String id = "";

        try {
            Gson gson = new Gson();
            ApnsInfoBean apnsInfoBean = gson.fromJson(Scheme, ApnsInfoBean.class);
            id = apnsInfoBean.getId();
        } catch (Exception e) {
            LogUtils.error(e);
        }

        return id;
    }

    /**
     * 通知栏点击触发已读操作
     *
     * @param adSR
     */
    public static void saveApaasMessageTag(String adSR) {
        // Only aPaaS payloads yield an id, so the list holds at most one entry, even though the
        // request has a batch form.
        if (!TextUtils.isEmpty(adSR)) {
            Gson gson = new Gson();
            Log.e("onNotificationOpened", adSR);
            NotificationResult notificationResult = gson.fromJson(adSR, NotificationResult.class);
            List<String> ids = new ArrayList<>();
            if (notificationResult != null && notificationResult.getApnsInfo() != null) {
                //添加到集合里面，统一进行保存
                String id = parseApnsInfoId(notificationResult.getApnsInfo());
                if (!TextUtils.isEmpty(id)) {
                    ids.add(id);
                }
            }

            // With no id, no request is sent.
            if (ids.size() > 0) {
                String url = ApaasViewModel.getMessageTagUrl();
                MessageReadReqBean requestBodyBean = new MessageReadReqBean();
                requestBodyBean.setEnv(ApaasViewModel.getApaasEnv());
                //设置批量管理
                requestBodyBean.setIds(ids);
                List<String> tags = new ArrayList<>();
                tags.add("clicked");
                //设置添加标签
                requestBodyBean.setTags(tags);
                //设置操作类型
                requestBodyBean.setAction("add");
                // The request runs on the io scheduler and is observed on the main thread. Success
                // bodies are ignored and errors are only logged. The Disposable is not kept, so
                // this call cannot be cancelled from here.
                new ApaasRepository().saveApaasMessageTag(url, requestBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseApaasResponseBean<ApaasMessageListRspBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseApaasResponseBean<ApaasMessageListRspBean> apaasMessageListRspBeanBaseResponseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

        }
    }
}
