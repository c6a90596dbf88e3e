/*
 * Checks every incoming push message for a sign-out signal and, for custom messages, a debug
 * switch. A sign-out signal counts only while the app is in the foreground. It is posted as
 * message 1 to the handler, whose callback shows a one-button dialog over the current top
 * activity. Notification messages then go on to the base class; custom messages stop here.
 */
package com.quatatra.etamine.upush;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quatatra.etamine.R;
import com.quatatra.frame.constants.LibAppConfig;
import com.quatatra.frame.dialog.DialogFactory;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class UMessageHandler extends UmengMessageHandler {
    Handler handler;

    {
        // Built with the no-argument constructor, so messages run on the looper of the thread that
        // creates this object. Only what == 1 is handled; other codes are ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        showLoginOutDialog(ActivityUtils.getTopActivity());
                        break;
                }
            }
        };
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        LogUtils.i("custom====" + uMessage.custom);
        LogUtils.i("extra====" + uMessage.extra);


        loginOut(uMessage);

        super.dealWithNotificationMessage(context, uMessage);
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        LogUtils.i(this, "dealWithCustomMessage====" + msg.custom);
        loginOut(msg);
        if (msg != null && msg.extra != null) {
            String is_debug = msg.extra.get("is_debug");
            // Only the exact strings "0" and "1" change the global flag; a missing key or any
            // other value leaves it as it was.
            if ("0".equals(is_debug)) {
                LibAppConfig.IS_DEBUG = false;
            } else if ("1".equals(is_debug)) {
                LibAppConfig.IS_DEBUG = true;
            }
        }
    }

    private void loginOut(UMessage msg) {
        //      {"signId":"3001"}为登出消息
        try {
            // For example, signId "3001" posts the dialog and "3002" does nothing. A missing key,
            // missing extras or a non-numeric value throws here, and the catch only logs it.
            if (3001 == Integer.valueOf(msg.extra.get("signId"))) {
                if (AppUtils.isAppForeground()) {
                    handler.sendEmptyMessage(1);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    private void showLoginOutDialog(Activity topActivity) {
        DialogFactory.showDialog1Btn(topActivity, topActivity.getString(R.string.lib_warm_prompt),
                topActivity.getString(R.string.lib_login_into_another_device),
                topActivity.getString(R.string.lib_i_know_the), (dialog, which) -> {
                    Bundle bundle = new Bundle();
                });
    }
}
