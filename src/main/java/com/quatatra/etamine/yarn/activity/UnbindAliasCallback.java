/*
 * Logs the result of unbinding the push account. Success and failure are both written at error
 * level under the same tag, and failure includes its code and message.
 */
package com.quatatra.etamine.yarn.activity;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 解绑别名回调
 */
class UnbindAliasCallback implements CommonCallback {
    final SwitchPlatformRunnable runnable;

    UnbindAliasCallback(SwitchPlatformRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(String s) {
        Log.e("阿里云推送别名", "已注销");
    }

    @Override
    public void onFailed(String s, String s1) {
        Log.e("阿里云推送别名", "bind account failed.errorCode: " + s + ", errorMsg:" + s1 + "\n");
    }
}
