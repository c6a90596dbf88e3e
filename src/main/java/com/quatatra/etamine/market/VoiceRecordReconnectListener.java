/*
 * On a voice socket reconnect, calls the page method named by option with {"success":0}, the same
 * reply VoiceRecordTask gives when recording cannot start; outer supplies the activity's web view.
 */
package com.quatatra.etamine.market;

import com.quatatra.etamine.hybird.QBHyBirdUtils;
import com.quatatra.etamine.utils.VoiceWebSocketManager;

import java.util.HashMap;
import java.util.Map;

class VoiceRecordReconnectListener implements VoiceWebSocketManager.StartAudioListener {
    final VoiceRecordTask outer;
    final String option;
    VoiceRecordReconnectListener(VoiceRecordTask outer, String option){
        this.outer = outer;
        this.option = option;
    }
    @Override
    public void onReconnect() {
        Map<String,Object> map = new HashMap<>();
        map.put("success", 0);
        QBHyBirdUtils.callH5Method(outer.activity.webView, true, option,
                map);
    }
}
