package com.welrevan.im.receiver;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Receiver for RongCloud push notification events.
 */
public class MyRongYunPushMessageReceiver extends PushMessageReceiver {

    /**
     * 推送通知到达的监听方法。
     *
     * @param context 上下文
     * @param pushType 推送平台
     * @param pushNotificationMessage 推送消息内容
     * @return 如果您需要处理该事件返回 true，否则返回 false。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning true tells the push SDK the arrival is handled here, so the SDK does not show
        // its own notification.
        return true;
    }

    /**
     * 推送通知点击的监听方法。
     *
     * @param context 上下文
     * @param pushType 推送平台
     * @param pushNotificationMessage 推送消息内容
     * @return 如果您需要处理该事件返回 true，否则返回 false。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning false leaves click handling to the push SDK's default behaviour.
        return false;
    }
}
