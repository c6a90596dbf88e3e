/*
 * Handles push callbacks delivered to the push SDK's background service, mainly by logging them
 * and turning arrivals into EventBus events. A notification arrival loads the shared
 * CloudPushService into mPushService and sets the launcher mipmap as the large notification icon.
 * It then posts three refresh events and, when the extra map carries a messageInfo JSON whose
 * command code matches one fixed value, posts an approval event carrying the parsed bean.
 * Pass-through messages are forwarded as a HelpVoiceEvent with their content. A notification
 * opened from the tray is handed to NotificationUtils as a raw extras string, while removals and
 * no-action clicks are only logged.
 */
package com.quatatra.etamine.aliyun;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.quatatra.etamine.mvp.data.event.HelpVoiceEvent;
import com.quatatra.etamine.mvp.data.event.NotificationApproveEvent;
import com.quatatra.etamine.mvp.data.event.NotificationEvent;
import com.quatatra.etamine.mvp.data.event.NotificationListEvent;
import com.quatatra.etamine.mvp.data.event.NotificationMessageListEvent;
import com.quatatra.etamine.mvp.model.bean.NotificationResult;
import com.quatatra.etamine.utils.NotificationUtils;
import com.quatatra.frame.util.EventBusUtil;

import java.util.Map;

/**
 *  自定义接收消息处理
*/
public class MyMessageIntentService extends AliyunMessageIntentService {

    private static final String TAG = "MyMessageIntentService";

    /**
     * Reassigned from PushServiceFactory at the start of each callback that uses it;
     * setDefNotifIcon reads this field, so it must be assigned before that call.
     */
    CloudPushService mPushService;

    final String DEFAULT_RES_PATH_FREFIX = "android.resource://";
    final String DEFAULT_RES_SOUND_TYPE = "raw";
    final String DEFAULT_RES_ICON_TYPE = "mipmap";
    final String DEFAULT_NOTICE_SOUND = "alicloud_notification_sound";
    final String ASSIGN_NOTIFCE_SOUND = "alicloud_notification_sound_assign";
    final String DEFAULT_NOTICE_LARGE_ICON = "ic_launcher";
    final String ASSIGN_NOTIFCE_LARGE_ICON = "ic_launcher";
    final String DEFAULT_NOTICE_SMALL_ICON = "ic_launcher";
    final String ASSIGN_NOTICE_SMALL_ICON = "ic_launcher";

    /**
     * 推送通知的回调方法
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The extra map is null when a notification has no custom parameters; otherwise every
        // key/value pair is logged on its own line.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.e(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.e(REC_TAG, "@收到通知 && 自定义消息为空");
        }

        // Must run before setDefNotifIcon, which dereferences mPushService.
        mPushService = PushServiceFactory.getCloudPushService();
        setDefNotifIcon(context);

        // These three refresh events are posted for every notification, with or without extras,
        // and before the messageInfo check.
        EventBusUtil.post(new NotificationEvent());
        EventBusUtil.post(new NotificationListEvent());
        EventBusUtil.post(new NotificationMessageListEvent());


        Gson gson = new Gson();

        NotificationResult.MessageInfoBean info = null;
        if (extraMap != null) {
            // Gson returns null for a null string, so a map without a messageInfo key leaves info
            // null and skips the command check; a value that is not valid JSON makes fromJson
            // throw instead.
            info = gson.fromJson(extraMap.get("messageInfo"), NotificationResult.MessageInfoBean.class);
        }

        if (info != null && info.getCommandCode() != null) {
            String commandCode = info.getCommandCode();

            // Only an exact string match posts the approval event; any other command code gets no
            // further handling here.
            String code = "070708";
            // 审批流程
            if (code.equals(commandCode)) {
                EventBusUtil.post(new NotificationApproveEvent(info));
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
        // Same icon setup as onNotification, but no refresh or approval events are posted for an
        // arrival while the app is in front.
        mPushService = PushServiceFactory.getCloudPushService();
        setDefNotifIcon(context);
    }

    /**
     * 推送消息回调方法
     * @param context
     * @param cPushMessage
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // Messages do not set the icon; the field is only refreshed here.
        mPushService = PushServiceFactory.getCloudPushService();

        // null2Length0 turns null content into an empty string, so HelpVoiceEvent receives a
        // non-null text even when the message has no content.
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
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(REC_TAG, "onNotificationOpened ： "
                + " title: " + title
                + " summary: " + summary
                + " extraMap: " + extraMap);

        // The extras arrive as one raw string, not a map; parsing and any navigation happen inside
        // NotificationUtils.
        NotificationUtils.parseClickNotification(context, extraMap, true);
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
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ： "
                +" : " + title
                +" : " + summary
                +" : " + extraMap);
    }


    /**
     * 通知删除回调方法
     * @param context
     * @param messageId
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * Looks up R.mipmap.ic_launcher by name in the app's own package, casts the drawable to
     * BitmapDrawable, and installs its bitmap as the large icon. getIdentifier returns 0 when no
     * such resource exists, and that case is only logged.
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
     * REC_TAG labels callback logs; R_TAG labels icon-setup logs.
     */
    public static final String REC_TAG = "receiver";
    public static final String R_TAG = "阿里云推送";
}
