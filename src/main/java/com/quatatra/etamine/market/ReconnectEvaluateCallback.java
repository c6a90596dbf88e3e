/*
 * Result sink for the beginAudioHandler('0') script that VoiceAudioReconnectListener runs on
 * reconnect; the value is ignored.
 */
package com.quatatra.etamine.market;

import com.tencent.smtt.sdk.ValueCallback;

class ReconnectEvaluateCallback implements ValueCallback<String> {
    final VoiceAudioReconnectListener outer;
    ReconnectEvaluateCallback(VoiceAudioReconnectListener outer){
        this.outer = outer;
    }
    @Override
    public void onReceiveValue(String value) {

    }
}
