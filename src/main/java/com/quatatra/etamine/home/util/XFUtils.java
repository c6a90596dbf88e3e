/*
 * Wraps the iFlytek speech recognizer for dictation. The constructor creates the recognizer.
 * start() clears the collected text, pushes the Params from Builder into the recognizer and begins
 * listening. mRecognizerListener then turns engine events into calls on the registered
 * onTranscodingResult. Text builds up in buffer: plain chunks are appended, while JSON results are
 * rebuilt from mIatResults in sentence order. Register the callback before start, and call release
 * when the owning Activity goes away.
 */
package com.quatatra.etamine.home.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.quatatra.etamine.mvp.ui.fragment.dialog.DialogVioceFragment;
import com.quatatra.etamine.utils.LogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class XFUtils {

    private static final String TAG = "XFUtils";

    /**
     * Settings applied to the recognizer on every start(); shared with the Builder that produced
     * them, so Builder edits made after construction still take effect on the next start.
     */
    private Params mParams;

    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;
    private DialogVioceFragment mVoiceDialog;

    private Activity mActivity;

    /**
     * Text collected during one session; start() empties it and the result listener reads it when
     * the last chunk arrives.
     */
    private StringBuffer buffer = new StringBuffer();

    private onTranscodingResult mOnTranscodingResult;

    /**
     * Receiver for session events; every call to it is skipped while no receiver is set.
     */
    public interface onTranscodingResult {
        void onSuccess(String s);

        void onFailed(String error);

        void onStartRecording();

        void onEndRecording();
    }

    /**
     * Maps each result's "sn" value to its parsed text. Insertion order is kept so concatenation
     * follows arrival order, and a repeated sn replaces its text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * Return code of the latest startListening call; 0 means success, as start() treats any other
     * value as a failure.
     */
    int ret = 0;

    /**
     * Uses Builder defaults. Field initializers run before this body, so the listeners passed by
     * init are already non-null.
     */
    public XFUtils(Activity activity) {
        this.mActivity = activity;
        this.mParams = new Builder().mParams;
        init(activity);
    }

    public XFUtils(Activity mActivity, Builder builder) {
        this.mActivity = mActivity;
        this.mParams= builder.mParams;
        init(mActivity);
    }

    /**
     * Listener fields are initialized before any constructor body runs, so mInitListener is ready
     * here.
     */
    public void init(Activity activity) {
        mIat = SpeechRecognizer.createRecognizer(activity, mInitListener);
        mIatDialog = new RecognizerDialog(activity, mInitListener);
    }

    public void start(){
        this.start(false);
    }

    /**
     * Each call starts a fresh session: the previous text and sentence map are discarded before
     * listening begins.
     */
    public void start(boolean isShowDialog) {
        if (null == mIat) {
            return;
        }
        buffer.setLength(0);
        mIatResults.clear();
        // Parameters are reapplied on every start, so changes made to mParams between sessions are
        // picked up.
        setParam(mParams);
        // The dialog path casts mActivity to FragmentActivity and throws ClassCastException for
        // any other Activity. It also stores ret without passing a failure to the callback.
        if (isShowDialog) {
            mVoiceDialog = DialogVioceFragment.newInstance();
            ret = mIat.startListening(mRecognizerListener);
            mVoiceDialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), getClass().getName());
        } else {
            ret = mIat.startListening(mRecognizerListener);
            // A non-zero code is reported only when a callback is registered; otherwise it is only
            // kept in ret.
            if (ret != 0 && mOnTranscodingResult != null) {
                mOnTranscodingResult.onFailed("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    }

    /**
     * 参数设置
     */
    public void setParam(Params params) {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", params.ENGINE_TYPE);
        //设置返回结果类型
        mIat.setParameter("result_type", params.RESULT_TYPE);
        // Accent is applied only for "zh_cn". Other languages send just the language, and a null
        // LANGUAGE throws NullPointerException here.
        if (params.LANGUAGE.equals("zh_cn")) {
            // 设置语言
            mIat.setParameter("language", params.LANGUAGE);
            // 设置语言区域
            mIat.setParameter("accent", params.ACCENT);
        } else {
            mIat.setParameter("language", params.LANGUAGE);
        }

        //设置前端、后端静音时长
        mIat.setParameter("vad_bos", params.VAD_BOS);
        // Both silence limits are passed as strings exactly as stored in Params.
        mIat.setParameter("vad_eos", params.VAD_EOS);

        //设置标点符号
        mIat.setParameter("asr_ptt", params.ASR_PTT);

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", params.AUDIO_FORMAT);
        // Recorded audio is written to this path in the format set on the line above.
        mIat.setParameter("asr_audio_path", params.ASR_AUDIO_PATH);
    }

    public void setOnTranscodingResult(onTranscodingResult result) {
        this.mOnTranscodingResult = result;
    }

    /**
     * Cancels any running session before destroying the recognizer. mIat keeps its reference, so
     * the null check in start() still passes afterwards.
     */
    public void release() {
        try {
            if (mIat != null) {
                mIat.cancel();
                mIat.destroy();
            }
            if (mIatDialog != null) {
                mIatDialog.dismiss();
                mIatDialog = null;
            }
            if (mVoiceDialog != null) {
                mVoiceDialog.dismiss();
                mVoiceDialog = null;
            }
            if (mOnTranscodingResult != null) {
                mOnTranscodingResult = null;
            }
            // Drops the Activity reference so it is not held after release. Any exception raised
            // during teardown is logged, not thrown.
            this.mActivity = null;
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Same accumulation rule as the recognizer listener's onResult: the whole buffer is
        // delivered once, when isLast is true.
        public void onResult(RecognizerResult results, boolean isLast) {
            if (mParams.RESULT_TYPE.equals("json")) {
                printResult(results);
            } else if (mParams.RESULT_TYPE.equals("plain")) {
                buffer.append(results.getResultString());
            }

            if (mOnTranscodingResult != null && isLast) {
                mOnTranscodingResult.onSuccess(buffer.toString());
            }

        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            if (mOnTranscodingResult != null) {
                mOnTranscodingResult.onFailed(error.getPlainDescription(true));
            }
        }

    };

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A non-zero code is reported only if a callback was already registered at the moment
            // init finishes; otherwise it is only logged.
            if (code != 0 && mOnTranscodingResult != null) {
                mOnTranscodingResult.onFailed("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            if (mOnTranscodingResult != null) {
                mOnTranscodingResult.onStartRecording();
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (mOnTranscodingResult != null) {
                mOnTranscodingResult.onFailed(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            if (mOnTranscodingResult != null) {
                mOnTranscodingResult.onEndRecording();
            }

            // Closes the volume dialog opened by start(true) once the engine detects the end of
            // speech.
            if (mVoiceDialog != null && !mVoiceDialog.isHidden()) {
                mVoiceDialog.dismiss();
                mVoiceDialog = null;
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // For "json", printResult rebuilds the whole buffer; for "plain", the chunk is
            // appended. Any other result type leaves buffer unchanged.
            if (mParams.RESULT_TYPE.equals("json")) {
                printResult(results);
            } else if (mParams.RESULT_TYPE.equals("plain")) {
                buffer.append(results.getResultString());
            }
            // Delivers text only on the final chunk. For example, plain chunks "hel" and "lo"
            // produce a single onSuccess("hello").
            if (mOnTranscodingResult != null && isLast) {
                mOnTranscodingResult.onSuccess(buffer.toString());
            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Reads data.length, so this assumes the engine always passes a non-null array.
            Log.d(TAG, "返回音频数据：" + data.length);

            // Forwards the volume level to the dialog only while it is shown.
            if (mVoiceDialog != null && !mVoiceDialog.isHidden()) {
                mVoiceDialog.chanageVoiceImage(volume);
            }
        }

    };

    /**
     * Parses one JSON result and rebuilds buffer from all sentences seen so far.
     */
    private void printResult(RecognizerResult results) {
        String text = parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString yields an empty string when "sn" is absent. If parsing fails, sn stays
            // null and the text is stored under the null key, which LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            LogUtils.error(e);
        }

        // Example: sn "1" gives "good", then sn "2" gives "day", so buffer becomes "goodday". A
        // later sn "1" giving "fine" then makes it "fineday".
        mIatResults.put(sn, text);

        // Cleared before concatenation because the map already holds every earlier sentence.
        buffer.setLength(0);
        for (String key : mIatResults.keySet()) {
            buffer.append(mIatResults.get(key));
        }
    }

    /**
     * Joins the "w" text of the first "cw" candidate in each "ws" entry. An empty "ws" gives "".
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            // On malformed input, the error is logged and the words appended before the failure
            // are returned.
            LogUtils.error(e);
        }
        return ret.toString();
    }

    /**
     * Plain holder of recognizer settings; setParam copies each field into the engine parameter
     * with the matching lowercase name.
     */
    public static final class Params {
        public String ENGINE_TYPE;

        public String RESULT_TYPE;

        public String LANGUAGE;

        public String ACCENT;

        public String VAD_BOS;

        public String VAD_EOS;

        public String ASR_PTT = "0";

        public String ASR_AUDIO_PATH;

        public String AUDIO_FORMAT;
    }

    /**
     * Starts from default settings; each setter replaces one field and returns this, so calls can
     * be chained before build.
     */
    public static final class Builder{
        Params mParams;

        public Builder() {
            this.mParams = new Params();
            this.mParams.ENGINE_TYPE = "cloud";
            this.mParams.RESULT_TYPE = "plain";
            this.mParams.LANGUAGE = "zh_cn";
            this.mParams.ACCENT =  "mandarin";
            this.mParams.VAD_BOS= "4000";
            this.mParams.VAD_EOS= "1000";
            this.mParams.ASR_PTT= "0";
            this.mParams.AUDIO_FORMAT= "wav";
            // The audio file goes under the external storage root, and the path is computed when
            // the Builder is created.
            this.mParams.ASR_AUDIO_PATH= Environment.getExternalStorageDirectory() + "/msc/iat.wav";
        }

        public Builder setEngineType(String engineType) {
            this.mParams.ENGINE_TYPE = engineType;
            return this;
        }

        public Builder setResultType(String resultType) {
            this.mParams.RESULT_TYPE = resultType;
            return this;
        }

        public Builder setLanguage(String language) {
            this.mParams.LANGUAGE = language;
            return this;
        }

        public Builder setAccent(String accent) {
            this.mParams.ACCENT = accent;
            return this;
        }
        public Builder setVadBos(String vadBos) {
            this.mParams.VAD_BOS = vadBos;
            return this;
        }
        public Builder setVadEos(String vadEos) {
            this.mParams.VAD_EOS = vadEos;
            return this;
        }
        public Builder setAsrPtt(String asrPtt) {
            this.mParams.ASR_PTT = asrPtt;
            return this;
        }
        public Builder setAudioFormat(String audioFormat) {
            this.mParams.AUDIO_FORMAT = audioFormat;
            return this;
        }

        public Builder setAsrAudioPath(String asrAudioPath) {
            this.mParams.ASR_AUDIO_PATH = asrAudioPath;
            return this;
        }

        /**
         * The new instance shares this Builder's Params object.
         */
        public XFUtils build(Activity activity) {
            return new XFUtils(activity, this);
        }
    }
}
