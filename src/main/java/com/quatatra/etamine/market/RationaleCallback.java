/*
 * Result sink for the script VoiceAudioTask runs when microphone permission is refused but may
 * still be asked for; the value is ignored.
 */
package com.quatatra.etamine.market;

import com.tencent.smtt.sdk.ValueCallback;

class RationaleCallback implements ValueCallback<String> {
    final VoiceAudioTask outer;
    RationaleCallback(VoiceAudioTask outer){
        this.outer = outer;
    }
    @Override
    public void onReceiveValue(String value) {

    }
}
