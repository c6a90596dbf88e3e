// Stand-in for the Aliyun push SDK service: the push channel is local to this device (no Aliyun server); deliver*/open* put a push through the same path the SDK uses, to the app's receiver or intent service.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void setNotificationLargeIcon(Bitmap bitmap);

    /** Routes pushes to this service instead of the manifest's MessageReceiver. */
    void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass);

    /** A pass-through message arrives: onMessage. */
    void deliverMessage(Context context, CPushMessage message);

    /**
     * A notification arrives: it is shown in the status bar, then onNotification (or onNotificationReceivedInApp when inApp).
     * extParameters is the push's JSON object of extra parameters, or null; callbacks given a map get each value as text.
     */
    void deliverNotification(Context context, String title, String summary, String extParameters, boolean inApp);

    /** The user taps a shown notification: onNotificationOpened, or onNotificationClickedWithNoAction when noAction, with extParameters as is. */
    void openNotification(Context context, String title, String summary, String extParameters, boolean noAction);

    /** A vendor channel's system notification is tapped: the popup activity gets onSysNoticeOpened. */
    void openSysNotice(Context context, Class<? extends AndroidPopupActivity> popupActivity, String title, String summary, String extParameters);
}
