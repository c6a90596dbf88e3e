// Stand-in for the Aliyun push SDK intent service: turns a push intent from the push channel into the callbacks the app overrides.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra(LocalPushChannel.EXTRA_TITLE);
        String summary = intent.getStringExtra(LocalPushChannel.EXTRA_SUMMARY);
        String action = intent.getAction();
        if (LocalPushChannel.ACTION_NOTIFICATION_OPENED.equals(action)) {
            String extra = intent.getStringExtra(LocalPushChannel.EXTRA_EXTRA_MAP);
            if (intent.getBooleanExtra(LocalPushChannel.EXTRA_NO_ACTION, false)) {
                onNotificationClickedWithNoAction(this, title, summary, extra);
            } else {
                onNotificationOpened(this, title, summary, extra);
            }
        } else if (LocalPushChannel.ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(this, intent.getStringExtra(LocalPushChannel.EXTRA_MESSAGE_ID));
        } else if (LocalPushChannel.ACTION_RECEIVE.equals(action)) {
            String type = intent.getStringExtra(LocalPushChannel.EXTRA_TYPE);
            if (LocalPushChannel.TYPE_MESSAGE.equals(type)) {
                onMessage(this, LocalPushChannel.message(intent));
            } else if (LocalPushChannel.TYPE_NOTIFICATION_IN_APP.equals(type)) {
                // This stub always passes openType 0 and a null activity and URL, whereas the
                // Aliyun SDK passes the open settings that came with the push.
                onNotificationReceivedInApp(this, title, summary, LocalPushChannel.extraMap(intent), 0, null, null);
            } else {
                onNotification(this, title, summary, LocalPushChannel.extraMap(intent));
            }
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
