/*
 * Streams microphone audio over a WebSocket. Starting first stops any earlier session, then opens
 * a socket carrying the session header. Once the socket opens, a background thread records 16 kHz
 * mono 16-bit PCM and sends each chunk it reads as a binary frame. mRecording and mSocket are
 * shared by the caller's thread, the socket callbacks and the recording thread. Recording runs
 * only while the flag is on and its socket is still the current one. A failure or server close of
 * the current socket ends recording and asks the listener, on the main thread, to restart.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Voice streaming over a web socket for the market pages: records the microphone (16 kHz mono
 * PCM) and sends it to the socket address the page gives (configValue) under its session.
 */
public class VoiceWebSocketManager {
    private static final int SAMPLE_RATE = 16000;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebSocket mSocket;
    private volatile boolean mRecording;

    /** The voice stream was dropped; the page has to start it again. */
    public interface StartAudioListener {
        void onReconnect();
    }

    /** Opens the socket and, once it is open, streams the microphone to it until stop(). */
    public void startRecordingAndSending(String configValue, String sessionId, Context context, StartAudioListener listener) {
        // Closes any earlier socket and ends its recording loop before a new one takes its place.
        stop();
        Request request;
        try {
            // An address OkHttp cannot parse makes the builder throw IllegalArgumentException; the
            // start is then abandoned without telling the listener.
            request = new Request.Builder().url(configValue).header("sessionId", sessionId).build();
        } catch (IllegalArgumentException e) {
            LogUtils.e("voice socket address is not usable: " + configValue);
            return;
        }
        // Set before the socket opens so the loop started in onOpen finds recording on.
        mRecording = true;
        mSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // Reading the microphone blocks, so recording runs on its own thread rather than
                // on the socket callback thread.
                new Thread(() -> record(webSocket), "voice-record").start();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                LogUtils.e("voice socket failed: " + t);
                // Only a drop of the current socket while recording triggers a restart request;
                // drops of replaced sockets or after stop() are just logged.
                if (mRecording && webSocket == mSocket) {
                    mRecording = false;
                    if (listener != null) {
                        mMainHandler.post(listener::onReconnect);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                LogUtils.e("voice socket closed: " + code + " " + reason);
                // Answers the server's close with the normal close code 1000.
                webSocket.close(1000, null);
                if (mRecording && webSocket == mSocket) {
                    mRecording = false;
                    if (listener != null) {
                        mMainHandler.post(listener::onReconnect);
                    }
                }
            }
        });
    }

    private void record(WebSocket socket) {
        // The buffer is at least 1280 bytes, which at 16 kHz, 16-bit mono is 40 ms of audio.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 1280);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        byte[] buffer = new byte[size];
        try {
            recorder.startRecording();
            // Comparing with mSocket ends this loop once stop() or a newer session replaces the
            // socket.
            while (mRecording && socket == mSocket) {
                int read = recorder.read(buffer, 0, buffer.length);
                if (read > 0) {
                    socket.send(ByteString.of(buffer, 0, read));
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e(e);
        } finally {
            // The recorder is released however the loop ends, including on an exception.
            recorder.release();
        }
    }

    /** Ends the recording and closes the socket. */
    public void stop() {
        // Clearing the flag first ends the recording loop and keeps the closed socket's callbacks
        // from asking for a restart.
        mRecording = false;
        if (mSocket != null) {
            mSocket.close(1000, "end");
            mSocket = null;
        }
    }
}
