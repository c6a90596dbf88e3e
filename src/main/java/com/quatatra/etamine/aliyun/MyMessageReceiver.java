/*
 * Receives push SDK broadcasts and turns them into app events and screen navigation. Notification
 * arrivals and pass-through messages follow the same steps as MyMessageIntentService. Each loads
 * the CloudPushService into mPushService, sets the launcher large icon, posts refresh events, and
 * posts an approval event for one matching command code. The no-action click path goes further: it
 * saves the raw extras string as a message tag and sends an analytics event. It then routes on two
 * checks, whether the app is in the foreground and whether a member is logged in. Opening a
 * notification is delegated to NotificationUtils with the raw extras.
 */
package com.quatatra.etamine.aliyun;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.mvp.data.event.HelpVoiceEvent;
import com.quatatra.etamine.mvp.data.event.NotificationApproveEvent;
import com.quatatra.etamine.mvp.data.event.NotificationEvent;
import com.quatatra.etamine.mvp.data.event.NotificationListEvent;
import com.quatatra.etamine.mvp.data.event.NotificationMessageListEvent;
import com.quatatra.etamine.mvp.model.bean.NotificationResult;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.NotificationUtils;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.event.JumpPushEvent;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;

import java.util.Map;

/**
 * 自定义接收消息处理
 */
public class MyMessageReceiver extends MessageReceiver {

    /**
     * Reassigned at the start of each callback that uses it; setDefNotifIcon reads it, so
     * assignment must come first.
     */
    CloudPushService mPushService;

    /**
     * 推送通知的回调方法
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.e(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.e(REC_TAG, "@收到通知 && 自定义消息为空");
        }

        // Must precede setDefNotifIcon, which dereferences mPushService.
        mPushService = PushServiceFactory.getCloudPushService();
        setDefNotifIcon(context);

        // Posted for every notification, whether or not extras exist, and ahead of the command
        // check.
        EventBusUtil.post(new NotificationEvent());
        EventBusUtil.post(new NotificationListEvent());
        EventBusUtil.post(new NotificationMessageListEvent());

        Gson gson = new Gson();

        if (extraMap != null) {
            // A missing messageInfo key gives Gson a null string, which yields a null bean and
            // skips the command check; invalid JSON makes fromJson throw.
            NotificationResult.MessageInfoBean info = gson.fromJson(extraMap.get("messageInfo"), NotificationResult.MessageInfoBean.class);
            if (info != null && info.getCommandCode() != null) {
                String commandCode = info.getCommandCode();

                // Only this exact string posts the approval event; other command codes are not
                // handled here.
                String code  = "070708";
                // 审批流程
                if (code.equals(commandCode)) {
                    EventBusUtil.post(new NotificationApproveEvent(info));
                }
            }
        }

        Log.e(REC_TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    /**
     * 应用处于前台时通知到达回调。注意:该方法仅对自定义样式通知有效
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e(REC_TAG, "onNotificationReceivedInApp ： "
                + " : " + title
                + " : " + summary
                + "  " + extraMap
                + " : " + openType
                + " : " + openActivity
                + " : " + openUrl);
        // A notification that arrives while the app is in front only sets the icon; no events are
        // posted.
        mPushService = PushServiceFactory.getCloudPushService();
        setDefNotifIcon(context);
    }

    /**
     * 推送消息回调方法
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        mPushService = PushServiceFactory.getCloudPushService();

        // null2Length0 maps null content to an empty string, so the event never carries null text.
        EventBusUtil.post(new HelpVoiceEvent(StringUtils.null2Length0(cPushMessage.getContent())));

        Log.e(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 从通知栏打开通知的扩展处理
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(REC_TAG, "onNotificationOpened ： "
                + " title: " + title
                + " summary: " + summary
                + " extraMap: " + extraMap);

        // Extras arrive as one raw string; parsing and navigation are done by NotificationUtils.
        NotificationUtils.parseClickNotification(context, extraMap, true);
    }

    /**
     * 通知删除回调方法
     * @param context
     * @param messageId
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.e(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 无动作通知点击回调。当在后台或阿里云控制台指定的通知动作为无逻辑跳转时，通知点击回调为onNotificationClickedWithNoAction而不是onNotificationOpened
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e(REC_TAG, "onNotificationClickedWithNoAction ： "
                +" : " + title
                +" : " + summary
                +" : " + extraMap);

        // The raw extras string is used unchanged as the jump payload for the tag, the event and
        // the activity hand-off.
        String pushJump = extraMap;

        // Tag saving and analytics each sit in their own try block, so a failure in either is
        // logged and the navigation below still runs.
        try {
            NotificationUtils.saveApaasMessageTag(pushJump);
        } catch (Exception e) {
            LogUtils.error(e);
        }

        try {
            String eventType = "qbapp_apns_message_click";
            AnalyticsUtils.onEvent(context.getApplicationContext(), eventType, "熄屏通知消息推送-点击",  null);
        } catch (Exception e) {
            LogUtils.error(e);
        }

        // There are four cases. In the foreground, a logged-out user is sent to login and a
        // logged-in user gets a JumpPushEvent for the running UI. In the background, a logged-out
        // user restarts at the splash screen and a logged-in user opens the web view with the
        // payload handed over.
        if(AppUtils.isAppForeground()){
            if (!MemberUtils.isLogin()) {
                UserInfoUtils.jump2Login();
            } else {
                EventBusUtil.post(new JumpPushEvent(pushJump));
            }
        } else {
            if (!MemberUtils.isLogin()) {
                Intent intent = new Intent(context, SplashActivity.class);
                // A receiver context needs NEW_TASK to start an activity; with CLEAR_TASK any
                // existing task is discarded so the splash screen starts fresh. The payload is not
                // stored on this path.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            } else {
                // The payload is handed over two ways: it is stored in the static
                // MyApplication.pushJump before the start request, and it is posted as
                // JumpPushEvent after it.
                MyApplication.pushJump = pushJump;
                Intent intent = new Intent(context, YarnWebViewActivity.class);
                // RESET_TASK_IF_NEEDED keeps an existing task instead of clearing it, unlike the
                // logged-out branch.
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);

                EventBusUtil.post(new JumpPushEvent(pushJump));
            }
        }
    }

    /**
     * Looks up R.mipmap.ic_launcher by name in the app's package, casts it to BitmapDrawable, and
     * sets its bitmap as the large notification icon; getIdentifier returns 0 when the resource is
     * absent, which is only logged.
     */
    private void setDefNotifIcon(Context context){
        final String _defResPrefix = "mipmap";
        final String _defNoticeLargeIcon = "ic_launcher";

        int resId = context.getResources().getIdentifier(_defNoticeLargeIcon, _defResPrefix, context.getPackageName());
        if(resId!=0){
            Resources resources = context.getResources();
            Drawable d = resources.getDrawable(resId);
            if(d!=null){
                Bitmap bitmap = ((BitmapDrawable)d).getBitmap();
                mPushService.setNotificationLargeIcon(bitmap);
                Log.i(R_TAG, "Set notification largeIcon res id to " + "R." + _defResPrefix + "." + _defNoticeLargeIcon);
            }
        }else{
            Log.e(R_TAG, "Set largeIcon bitmap error, R." + _defResPrefix + "." + _defNoticeLargeIcon + " not found.");
        }
    }

    /**
     * REC_TAG labels callback logs and R_TAG labels icon-setup logs; the two instance constants
     * below are not read in this class.
     */
    public static final String REC_TAG = "receiver";
    final String DEFAULT_RES_ICON_TYPE      = "mipmap";
    final String DEFAULT_NOTICE_LARGE_ICON  = "ic_launcher";

    public static final String R_TAG = "阿里云推送";
}
