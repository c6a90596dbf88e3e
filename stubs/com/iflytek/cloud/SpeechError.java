// Stand-in for the iFlytek speech SDK: a session error with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public static final int NO_SPEECH = 10118;

    private final int mCode;

    public SpeechError(int code) {
        super(code == NO_SPEECH ? "您好像没有说话哦" : "听写出错");
        mCode = code;
    }

    public int getErrorCode() {
        return mCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + ".(错误码:" + mCode + ")" : getMessage();
    }
}
