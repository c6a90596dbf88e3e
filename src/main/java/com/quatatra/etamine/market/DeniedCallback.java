/*
 * Result sink for the script VoiceAudioTask runs after a permanent microphone denial; the value is
 * ignored.
 */
package com.quatatra.etamine.market;

import com.tencent.smtt.sdk.ValueCallback;

class DeniedCallback implements ValueCallback<String> {
    final VoiceAudioTask outer;
    DeniedCallback(VoiceAudioTask outer){
        this.outer = outer;
    }
    @Override
    public void onReceiveValue(String value) {

    }
}
