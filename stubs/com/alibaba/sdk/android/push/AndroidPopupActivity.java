// Stand-in for the Aliyun push SDK popup activity: opened from a vendor channel's system notification, it hands the push's title, summary and extras to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(LocalPushChannel.EXTRA_TITLE)) {
            onSysNoticeOpened(intent.getStringExtra(LocalPushChannel.EXTRA_TITLE),
                    intent.getStringExtra(LocalPushChannel.EXTRA_SUMMARY), LocalPushChannel.extraMap(intent));
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
