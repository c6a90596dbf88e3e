package com.quatatra.etamine;

import com.alibaba.sdk.android.push.MeizuPushReceiver;

/**
 * 魅族通知接收器
 */
public class MeizuTestReceiver extends MeizuPushReceiver {
}
