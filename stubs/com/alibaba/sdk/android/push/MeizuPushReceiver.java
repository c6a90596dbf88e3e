// Stand-in for the Aliyun push SDK's Meizu channel receiver: a Meizu-channel notification tap is passed on to the app's push receiver as an opened notification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent forward = new Intent(intent)
                .setComponent(null)
                .setAction(LocalPushChannel.ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName());
        context.sendBroadcast(forward);
    }
}
