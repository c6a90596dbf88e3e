/*
 * Declares one static method that takes an activity, a refresh token and an
 * SmsCodeServiceListener; its body holds no statements.
 */
package com.quatatra.etamine.service;

import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.callback.SmsCodeServiceListener;

/**
 * 刷新TOKEN
 */
public class RefreshAccessTokenService {

    public static void refreshAccessToken(final CustomBaseActivity activity, final String refreshToken, final SmsCodeServiceListener listener) {
    }

}
