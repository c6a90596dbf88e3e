/*
 * Starts voice capture for a page request carried as JSON. run parses configValue and sessionId
 * and asks for RECORD_AUDIO through RxPermissions. When permission is granted, it makes sure the
 * activity's voiceWebSocket exists and then starts recording with a VoiceAudioReconnectListener.
 * The page learns the outcome through beginAudioHandler: '1' after a grant and '0' on any refusal.
 */
package com.quatatra.etamine.market;

import android.Manifest;

import com.blankj.utilcode.util.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONObject;

class VoiceAudioTask implements Runnable {
    final MarketDetailActivity activity;
    final String jsonStr;
    VoiceAudioTask(MarketDetailActivity activity, String jsonStr){
        this.activity = activity;
        this.jsonStr = jsonStr;
    }
    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString gives "" for a missing key; a jsonStr that is not a JSON object throws,
            // the error is logged below, and no script runs.
            String configValue = jsonObject.optString("configValue");
            String sessionId = jsonObject.optString("sessionId");
            new RxPermissions(activity)
                    .requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            if (activity.voiceWebSocket==null){
                                activity.initVoiceWebSocket();
                            }
                            // Checked again because initVoiceWebSocket is not assumed to have set
                            // it; if it stays null, recording is skipped, yet '1' is still sent
                            // below.
                            if (activity.voiceWebSocket!=null) {
                                activity.voiceWebSocket.startRecordingAndSending(configValue, sessionId, activity, new VoiceAudioReconnectListener(this));
                            }
                            String js = "javascript:beginAudioHandler('"
                                    + "1" + "')";
                            activity.webView.evaluateJavascript(js, new StartedCallback(this));
                        } else {
                            // True means the user refused but can be asked again, so the page is
                            // told '0' without a toast.
                            if (permission.shouldShowRequestPermissionRationale){
                                String js = "javascript:beginAudioHandler('"
                                        + "0" + "')";
                                activity.webView.evaluateJavascript(js, new RationaleCallback(this));
                            } else {
                                ToastUtil.show2Txt("无法录制声音，前往设置打开麦克风权限。");
                                String js = "javascript:beginAudioHandler('"
                                        + "0" + "')";
                                activity.webView.evaluateJavascript(js, new DeniedCallback(this));
                                // Denied permission with ask never again
                            }
                        }
                    });
        } catch (Exception e){
            LogUtils.e(e);
        }
    }
}
