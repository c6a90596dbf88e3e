/*
 * Variant of the iFlytek dictation wrapper that streams text to the caller. Results are passed to
 * onSuccess as they arrive instead of once on the final chunk. Volume levels go to the callback
 * rather than driving a dialog image, and stop() lets the caller end recording. A custom-append
 * flag makes plain results arrive one chunk at a time instead of as growing text, and the "nunum"
 * engine parameter is added. Set the callback before start and call release when done.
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

public class XFVoiceUtils {

    /**
     * Shares its log tag with XFUtils, so log lines from both classes appear under the same tag.
     */
    private static final String TAG = "XFUtils";

    private Params mParams;

    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;
    private DialogVioceFragment mVoiceDialog;

    private Activity mActivity;

    private StringBuffer buffer = new StringBuffer();
    /**
     * When true, plain results reach the callback chunk by chunk and buffer is left untouched;
     * when false, each callback gets all text so far.
     */
    boolean mCustomAppend;

    private onTranscodingResult mOnTranscodingResult;

    /**
     * Compared with XFUtils, adds onVolumeChanged, which the recognizer listener forwards
     * unchanged.
     */
    public interface onTranscodingResult {
        void onSuccess(String s);

        void onFailed(String error);

        void onStartRecording();

        void onEndRecording();

        void onVolumeChanged(int volume, byte[] data);

    }

    /**
     * Sentence text keyed by "sn", in arrival order, used only for JSON results; a repeated sn
     * overwrites its entry in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    int ret = 0;

    public XFVoiceUtils(Activity activity) {
        this.mActivity = activity;
        this.mParams = new Builder().mParams;
        init(activity);
    }

    public XFVoiceUtils(Activity mActivity, Builder builder) {
        this.mActivity = mActivity;
        this.mParams= builder.mParams;
        init(mActivity);
    }

    public void init(Activity activity) {
        mIat = SpeechRecognizer.createRecognizer(activity, mInitListener);
        mIatDialog = new RecognizerDialog(activity, mInitListener);
    }

    public boolean isCustomAppend() {
        return mCustomAppend;
    }

    public void setCustomAppend(boolean customAppend) {
        mCustomAppend = customAppend;
    }

    public void start(){
        this.start(false);
    }

    /**
     * Resets buffer and the sentence map, reapplies mParams, then starts listening. Only the
     * no-dialog path reports a non-zero start code.
     */
    public void start(boolean isShowDialog) {
        if (null == mIat) {
            return;
        }
        buffer.setLength(0);
        mIatResults.clear();
        setParam(mParams);
        if (isShowDialog) {
            mVoiceDialog = DialogVioceFragment.newInstance();
            ret = mIat.startListening(mRecognizerListener);
            // Requires mActivity to be a FragmentActivity; any other Activity throws
            // ClassCastException from this cast.
            mVoiceDialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), getClass().getName());
        } else {
            ret = mIat.startListening(mRecognizerListener);
            if (ret != 0 && mOnTranscodingResult != null) {
                mOnTranscodingResult.onFailed("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    }



    /**
     * Ends audio capture so the engine can finish recognizing what was already recorded; does
     * nothing if the recognizer was never created.
     */
    public void stop(){
        if (mIat!=null){
            mIat.stopListening();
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
        // Accent is sent only for "zh_cn"; a null LANGUAGE throws NullPointerException here.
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
        mIat.setParameter("vad_eos", params.VAD_EOS);

        //设置标点符号
        mIat.setParameter("asr_ptt", params.ASR_PTT);

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", params.AUDIO_FORMAT);
        mIat.setParameter("asr_audio_path", params.ASR_AUDIO_PATH);
        // Sent as a string like every other setting; the Builder default is "0".
        mIat.setParameter("nunum", params.NUNUM);
    }

    public void setOnTranscodingResult(onTranscodingResult result) {
        this.mOnTranscodingResult = result;
    }

    /**
     * Cancels, then destroys the recognizer and dismisses both dialogs. mIat keeps its reference
     * after destroy. Exceptions are logged, not thrown.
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
            // Clears the Activity reference so the wrapper no longer holds it.
            this.mActivity = null;
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Only accumulates text; unlike the recognizer listener, it never calls onSuccess.
        public void onResult(RecognizerResult results, boolean isLast) {
            if (mParams.RESULT_TYPE.equals("json")) {
                printResult(results);
            } else if (mParams.RESULT_TYPE.equals("plain")) {
                buffer.append(results.getResultString());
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
            // Reported only if a callback is already set when init completes; otherwise the code
            // is only logged.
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
                Log.e("11111111","mOnTranscodingResult");
                mOnTranscodingResult.onEndRecording();
            }

            // Dismisses the volume dialog from start(true) at end of speech and clears the
            // reference so it is not dismissed twice.
            if (mVoiceDialog != null && !mVoiceDialog.isHidden()) {
                Log.e("11111111","isHidden");
                mVoiceDialog.dismiss();
                mVoiceDialog = null;
            }
            Log.e(TAG, "onEndOfSpeech已结束");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // isLast is ignored here, so the callback may receive onSuccess many times in one
            // session.
            if (mParams.RESULT_TYPE.equals("json")) {
                printResult(results);
            } else if (mParams.RESULT_TYPE.equals("plain")) {
                // Example without custom append: chunks "hel" then "lo" give onSuccess("hel") then
                // onSuccess("hello"); with custom append they give "hel" then "lo".
                if (!isCustomAppend()) {
                    buffer.append(results.getResultString());
                    if (mOnTranscodingResult != null) {
                        mOnTranscodingResult.onSuccess(buffer.toString());
                    }
                } else {
                    if (mOnTranscodingResult != null) {
                        mOnTranscodingResult.onSuccess(results.getResultString());
                    }
                }

            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Passes the raw level and audio bytes on unchanged; nothing here uses data, so a null
            // array is passed through as is.
            if (mOnTranscodingResult != null) {
                mOnTranscodingResult.onVolumeChanged(volume, data);
            }
        }

    };

    /**
     * Unlike XFUtils, builds the text in a local buffer and delivers it at once, so buffer stays
     * empty in JSON mode.
     */
    private void printResult(RecognizerResult results) {
        String text = parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // A missing "sn" becomes an empty string; a parse failure leaves sn null, and both
            // still act as map keys.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            LogUtils.error(e);
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Concatenates all sentences in first-arrival order, so each onSuccess carries the full
        // text so far, with revised sentences already replaced.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        if (mOnTranscodingResult != null) {
            mOnTranscodingResult.onSuccess(resultBuffer.toString());
        }
    }

    /**
     * Takes the first "cw" candidate's "w" from each "ws" entry. If parsing fails, the words
     * gathered so far are returned; empty input gives "".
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
            LogUtils.error(e);
        }
        return ret.toString();
    }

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

        /**
         * Defaults to "0" both here and in the Builder.
         */
        public String NUNUM = "0";
    }

    public static final class Builder{
        Params mParams;

        public Builder() {
            this.mParams = new Params();
            this.mParams.ENGINE_TYPE = "cloud";
            this.mParams.RESULT_TYPE = "plain";
            this.mParams.LANGUAGE = "zh_cn";
            this.mParams.ACCENT =  "mandarin";
            this.mParams.VAD_BOS= "4000";
            // This default differs from XFUtils, which uses "1000".
            this.mParams.VAD_EOS= "2000";
            this.mParams.ASR_PTT= "0";
            this.mParams.AUDIO_FORMAT= "wav";
            this.mParams.ASR_AUDIO_PATH= Environment.getExternalStorageDirectory() + "/msc/iat.wav";
            this.mParams.NUNUM = "0";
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
         * Overrides the value sent as the "nunum" engine parameter on the next start.
         */
        public Builder setNunum(String nunum) {
            this.mParams.NUNUM = nunum;
            return this;
        }

        /**
         * The instance shares this Builder's Params, so later setter calls change the settings of
         * the next session.
         */
        public XFVoiceUtils build(Activity activity) {
            return new XFVoiceUtils(activity, this);
        }
    }
}
