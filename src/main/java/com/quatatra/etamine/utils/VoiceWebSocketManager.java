package com.quatatra.etamine.utils;

/**
 * Voice streaming over a web socket for the market pages. Only the listener of a restarted
 * stream is used by the code here.
 */
public class VoiceWebSocketManager {

    /** The voice stream was connected again after a drop. */
    public interface StartAudioListener {
        void onReconnect();
    }
}
