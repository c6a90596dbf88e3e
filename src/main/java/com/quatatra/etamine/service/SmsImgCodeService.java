/*
 * Requests an SMS login code by posting the client id and phone number to the
 * uac/euauthen/smsSignOnGrant path of Api.BASE_ORG_URL through HttpUtil. It shows a toast for the
 * outcome and then relays the HttpCallback result to the caller's SmsCodeServiceListener.
 */
package com.quatatra.etamine.service;

import android.content.Context;

import com.quatatra.etamine.R;
import com.quatatra.etamine.callback.SmsCodeServiceListener;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.util.HttpUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 发送短信
 */

public class SmsImgCodeService {

    public static void verifySmsCode(Context context, String phone, int type, String smsCode, final SmsCodeServiceListener listener) {
    }

    public static void smsLoginCode(final Context context, final String phone , final SmsCodeServiceListener listener) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("clientId", Api.APP_CLILENT_ID);
        // The same phone number is sent under both loginAccount and mobile.
        params.put("loginAccount", phone);
        params.put("mobile", phone);

        HttpUtil.sendHttpPost(context, Api.BASE_ORG_URL + "uac/euauthen/smsSignOnGrant", params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.show2Txt(R.string.sms_code_send_success);
                listener.onSuccess(result);
            }

            @Override
            public void onFail(String code, String message) {
                ToastUtil.show2Txt(message);
                // The server message is only toasted here and only the code reaches the listener,
                // so the listener cannot show the message itself.
                listener.onFail(code);
            }

            @Override
            public void onFinished(){
                listener.onFinished();
            }
        });
    }

}
