// Stand-in for the iFlytek speech SDK dictation engine: the microphone is a device and the recognition service is remote, so what was said comes in through SpeechRecognizer.hear(text); the session then ends with that text as the result, in the format result_type asks for. With nothing heard before vad_bos ms, or stopListening, it ends with the no-speech error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** The session holding the device's one microphone. */
    private static SpeechRecognizer sListening;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final Runnable mNoSpeech = this::endWithoutSpeech;
    private RecognizerListener mListener;
    private int mSn;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mMain.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    /** "params" with null clears every parameter; a null value removes one. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    public int startListening(RecognizerListener listener) {
        cancel();
        if (sListening != null) {
            sListening.cancel();
        }
        sListening = this;
        mListener = listener;
        listener.onBeginOfSpeech();
        mMain.postDelayed(mNoSpeech, parseLong(mParams.get("vad_bos"), 5000));
        return 0;
    }

    public boolean isListening() {
        return mListener != null;
    }

    /** The microphone heard this said: the listening session, if any, ends with it as the recognised text. */
    public static void hear(String text) {
        SpeechRecognizer recognizer = sListening;
        if (recognizer == null) {
            return;
        }
        RecognizerListener listener = recognizer.mListener;
        recognizer.end();
        listener.onEndOfSpeech();
        listener.onResult(new RecognizerResult(recognizer.format(text)), true);
    }

    public void stopListening() {
        if (mListener != null) {
            endWithoutSpeech();
        }
    }

    public void cancel() {
        end();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void endWithoutSpeech() {
        RecognizerListener listener = mListener;
        end();
        listener.onEndOfSpeech();
        listener.onError(new SpeechError(SpeechError.NO_SPEECH));
    }

    private void end() {
        mMain.removeCallbacks(mNoSpeech);
        mListener = null;
        if (sListening == this) {
            sListening = null;
        }
    }

    /** Plain text, or the SDK's JSON: {"sn":1,"ls":true,"ws":[{"cw":[{"w":text}]}]}. */
    private String format(String text) {
        if (!"json".equals(mParams.get("result_type"))) {
            return text;
        }
        try {
            JSONObject word = new JSONObject().put("w", text).put("sc", 0);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", ++mSn).put("ls", true).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
