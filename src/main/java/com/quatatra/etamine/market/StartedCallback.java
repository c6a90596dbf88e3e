/*
 * Result sink for the script VoiceAudioTask runs once recording has been started; the value is
 * ignored.
 */
package com.quatatra.etamine.market;

import com.tencent.smtt.sdk.ValueCallback;

class StartedCallback implements ValueCallback<String> {
    final VoiceAudioTask outer;
    StartedCallback(VoiceAudioTask outer){
        this.outer = outer;
    }
    @Override
    public void onReceiveValue(String value) {

    }
}
