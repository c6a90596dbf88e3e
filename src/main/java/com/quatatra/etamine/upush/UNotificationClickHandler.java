/*
 * Keeps the push SDK's default behaviour for launching the app, opening a URL and opening an
 * activity. A custom notification action only logs the message's extras and does nothing else.
 */
package com.quatatra.etamine.upush;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UNotificationClickHandler extends UmengNotificationClickHandler {


    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        LogUtils.i(this, msg.extra);

    }
}
