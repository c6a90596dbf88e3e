/*
 * On a voice socket reconnect, runs beginAudioHandler('0') in the activity's web view, the same
 * signal VoiceAudioTask sends when recording cannot start.
 */
package com.quatatra.etamine.market;

import com.quatatra.etamine.utils.VoiceWebSocketManager;

class VoiceAudioReconnectListener implements VoiceWebSocketManager.StartAudioListener {
    final VoiceAudioTask outer;
    VoiceAudioReconnectListener(VoiceAudioTask outer){
        this.outer = outer;
    }
    @Override
    public void onReconnect() {
        String js = "javascript:beginAudioHandler('"
                + "0" + "')";
        outer.activity.webView.evaluateJavascript(js, new ReconnectEvaluateCallback(this));
    }
}
