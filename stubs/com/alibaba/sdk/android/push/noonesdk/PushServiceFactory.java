// Stand-in for the Aliyun push SDK factory: one push service per process, backed by the local push channel.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.LocalPushChannel;

public class PushServiceFactory {

    private static final LocalPushChannel sService = new LocalPushChannel();

    public static void init(Context context) {
        sService.init(context);
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
