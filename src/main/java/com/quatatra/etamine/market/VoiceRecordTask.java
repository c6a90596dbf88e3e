/*
 * Starts voice capture for a page request whose configValue, sessionId and callback name option
 * have already been parsed. run asks for RECORD_AUDIO through RxPermissions. When permission is
 * granted, it makes sure the activity's voiceWebSocket exists and starts recording with a
 * VoiceRecordReconnectListener bound to the same option. Every outcome is reported through
 * QBHyBirdUtils.callH5Method under option: {"success":1} after a grant and {"success":0} on
 * refusal or reconnect.
 */
package com.quatatra.etamine.market;

import android.Manifest;

import com.blankj.utilcode.util.LogUtils;
import com.quatatra.etamine.hybird.QBHyBirdUtils;
import com.quatatra.frame.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

class VoiceRecordTask implements Runnable {
    final MarketDetailActivity activity;
    final String configValue;
    final String sessionId;
    final String option;

    VoiceRecordTask(MarketDetailActivity activity, String configValue, String sessionId, String option){
        this.activity = activity;
        this.configValue = configValue;
        this.sessionId = sessionId;
        this.option = option;

    }

    @Override
    public void run() {
        try {
            new RxPermissions(activity)
                    .requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // Created only on the first granted request; later requests reuse the
                            // same socket.
                            if (activity.voiceWebSocket==null){
                                activity.initVoiceWebSocket();
                            }
                            // Checked again because initVoiceWebSocket is not assumed to have set
                            // it; if it stays null, nothing records, but success 1 is still
                            // reported.
                            if (activity.voiceWebSocket!=null) {
                                activity.voiceWebSocket.startRecordingAndSending(configValue, sessionId, activity, new VoiceRecordReconnectListener(this, this.option));
                            }
                            Map<String,Object> map = new HashMap<>();
                            map.put("success", 1);
                            QBHyBirdUtils.callH5Method(activity.webView, true, option,
                                    map);
                        } else {
                            // Refused but can be asked again: replies 0 without a toast. The else
                            // branch handles the permanent denial, which also shows a toast
                            // pointing to settings.
                            if (permission.shouldShowRequestPermissionRationale){
                                Map<String,Object> map = new HashMap<>();
                                map.put("success", 0);
                                QBHyBirdUtils.callH5Method(activity.webView, true, option,
                                        map);
                            } else {
                                ToastUtil.show2Txt("无法录制声音，前往设置打开麦克风权限。");
                                Map<String,Object> map = new HashMap<>();
                                map.put("success", 0);
                                QBHyBirdUtils.callH5Method(activity.webView, true, option,
                                        map);
                            }
                        }
                    });
        } catch (Exception e){
            LogUtils.e(e);
        }
    }
}
