// Stand-in for the iFlytek speech SDK: one dictation result, as plain text or as the SDK's JSON, per the result_type parameter.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String mResult;

    public RecognizerResult(String result) {
        mResult = result;
    }

    public String getResultString() {
        return mResult;
    }
}
