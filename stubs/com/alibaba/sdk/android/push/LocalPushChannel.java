// Stand-in for the Aliyun push SDK channel: no Aliyun server here, so registration and account binding are kept on this device, and pushes handed to deliver*/open* travel the SDK's route (status-bar notification, broadcast to the app's MessageReceiver or its intent service).
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class LocalPushChannel implements CloudPushService {

    /** Intent filter actions for the app's MessageReceiver in the manifest. */
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    static final String EXTRA_TYPE = "push_type";
    static final String TYPE_MESSAGE = "message";
    static final String TYPE_NOTIFICATION = "notification";
    static final String TYPE_NOTIFICATION_IN_APP = "notification_in_app";
    static final String EXTRA_MESSAGE_ID = "push_message_id";
    static final String EXTRA_TITLE = "push_title";
    static final String EXTRA_SUMMARY = "push_summary";
    static final String EXTRA_EXTRA_MAP = "push_extra_map";
    static final String EXTRA_NO_ACTION = "push_no_action";

    private static final String PREFS = "local_push_channel";
    private static final String CHANNEL_ID = "aliyun_push";

    private Context mContext;
    private Bitmap mLargeIcon;
    private Class<? extends AliyunMessageIntentService> mServiceClass;

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void register(Context context, CommonCallback callback) {
        init(context);
        callback.onSuccess(getDeviceId());
    }

    @Override
    public String getDeviceId() {
        if (mContext == null) {
            return null;
        }
        SharedPreferences prefs = prefs();
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    @Override
    public void bindAccount(String account, CommonCallback callback) {
        if (mContext == null) {
            callback.onFailed("NOT_REGISTERED", "push service not registered");
            return;
        }
        prefs().edit().putString("account", account).apply();
        callback.onSuccess(account);
    }

    @Override
    public void unbindAccount(CommonCallback callback) {
        if (mContext == null) {
            callback.onFailed("NOT_REGISTERED", "push service not registered");
            return;
        }
        prefs().edit().remove("account").apply();
        callback.onSuccess("");
    }

    @Override
    public void setNotificationLargeIcon(Bitmap bitmap) {
        mLargeIcon = bitmap;
    }

    @Override
    public void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass) {
        mServiceClass = serviceClass;
    }

    @Override
    public void deliverMessage(Context context, CPushMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE)
                .putExtra(EXTRA_TYPE, TYPE_MESSAGE)
                .putExtra(EXTRA_MESSAGE_ID, message.getMessageId())
                .putExtra(EXTRA_TITLE, message.getTitle())
                .putExtra(EXTRA_SUMMARY, message.getContent());
        route(context, intent);
    }

    @Override
    public void deliverNotification(Context context, String title, String summary, String extParameters, boolean inApp) {
        Intent intent = notificationIntent(ACTION_RECEIVE, title, summary, extParameters)
                .putExtra(EXTRA_TYPE, inApp ? TYPE_NOTIFICATION_IN_APP : TYPE_NOTIFICATION);
        if (!inApp) {
            show(context, title, summary, extParameters);
        }
        route(context, intent);
    }

    @Override
    public void openNotification(Context context, String title, String summary, String extParameters, boolean noAction) {
        route(context, notificationIntent(ACTION_NOTIFICATION_OPENED, title, summary, extParameters).putExtra(EXTRA_NO_ACTION, noAction));
    }

    @Override
    public void openSysNotice(Context context, Class<? extends AndroidPopupActivity> popupActivity, String title, String summary, String extParameters) {
        Intent intent = notificationIntent(null, title, summary, extParameters)
                .setClass(context, popupActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void show(Context context, String title, String summary, String extParameters) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = (int) System.currentTimeMillis();
        int icon = context.getApplicationInfo().icon;
        // The removal reports this notification's own clock-based id as its message id, whereas
        // the Aliyun SDK reports the push's message id to onNotificationRemoved.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(summary)
                .setAutoCancel(true)
                .setContentIntent(pending(context, id, notificationIntent(ACTION_NOTIFICATION_OPENED, title, summary, extParameters)))
                .setDeleteIntent(pending(context, id + 1, new Intent(ACTION_NOTIFICATION_REMOVED)
                        .putExtra(EXTRA_MESSAGE_ID, String.valueOf(id))));
        if (mLargeIcon != null) {
            builder.setLargeIcon(mLargeIcon);
        }
        manager.notify(id, builder.build());
    }

    private PendingIntent pending(Context context, int requestCode, Intent intent) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (mServiceClass != null) {
            return PendingIntent.getService(context, requestCode, intent.setClass(context, mServiceClass), flags);
        }
        return PendingIntent.getBroadcast(context, requestCode, intent.setPackage(context.getPackageName()), flags);
    }

    /** The SDK hands a push to the app's intent service when one is set, else broadcasts it to the app's receiver. */
    private void route(Context context, Intent intent) {
        if (mServiceClass != null) {
            context.startService(intent.setClass(context, mServiceClass));
        } else {
            context.sendBroadcast(intent.setPackage(context.getPackageName()));
        }
    }

    private static Intent notificationIntent(String action, String title, String summary, String extParameters) {
        return new Intent(action)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_EXTRA_MAP, extParameters);
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The extra parameters of a push intent as a map, each value as text (a nested object as its JSON), or null when it carried none. */
    static Map<String, String> extraMap(Intent intent) {
        String json = intent.getStringExtra(EXTRA_EXTRA_MAP);
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, String.valueOf(object.get(key)));
            }
        } catch (JSONException e) {
            return null;
        }
        return map;
    }

    static CPushMessage message(Intent intent) {
        CPushMessage message = new CPushMessage();
        message.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_SUMMARY));
        return message;
    }
}
