/*
 * Handles a system notification opened through the push SDK's pop-up activity and routes the user
 * like the receiver's background branch. The extras map is serialized to JSON and saved as a
 * message tag, and an analytics event is sent. A logged-out user goes to the splash screen with
 * the task cleared. A logged-in user has the payload stored in MyApplication.pushJump and posted
 * as a JumpPushEvent, and the web view is opened. The activity stays registered on EventBus from
 * onCreate to onDestroy, so an OpenMainActivityEvent can replace it with the web view.
 */
package com.quatatra.etamine.aliyun;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.mvp.data.event.OpenMainActivityEvent;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.NotificationUtils;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.event.JumpPushEvent;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopupPushActivity extends AndroidPopupActivity {

    static final String TAG = "PopupPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册订阅者
        EventBusUtil.register(this);
    }

    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extraMap) {
        Log.e("辅助弹窗通知", "title: " + title + ", content: " + content + ", extraMap: " + extraMap);

        // If toJson throws, the tag is not saved and navigation still proceeds with this empty
        // payload.
        String pushJump = "";
        try {
            pushJump = GsonUtils.toJson(extraMap);
            NotificationUtils.saveApaasMessageTag(pushJump);
        } catch (Exception e) {
            LogUtils.error(e);
        }

        try {
            String eventType = "qbapp_apns_message_click";
            AnalyticsUtils.onEvent(getApplicationContext(), eventType, "熄屏通知消息推送-点击",  null);
        } catch (Exception e) {
            LogUtils.error(e);
        }

        if (!MemberUtils.isLogin()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        } else {
            MyApplication.pushJump = pushJump;
            Intent intent = new Intent(this, YarnWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);

            EventBusUtil.post(new JumpPushEvent(pushJump));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBusUtil.unregister(this);
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenMainActivityEvent(OpenMainActivityEvent event) {
        // Delivered on the main thread; it opens the web view and then closes this activity.
        startActivity(new Intent(this, YarnWebViewActivity.class));
        finish();
    }
}
