package com.quatatra.etamine.aliyun;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.TokenRet;

/**
 * One-tap sign-in with the phone's own number through the number-auth SDK. The listener hears
 * that the sign-in page opened (onLoginAuth), the number token (onLoginToken), or that the user
 * has to use another way (onLoginSwitch, with the SDK's message).
 */
public class AliAuthLoginMgr {
    /** Reached as AliAuthLoginMgr.Companion.getInstance(). */
    public static final Companion Companion = new Companion();
    /**
     * The time limit for getLoginToken in milliseconds: 5000 ms is five seconds.
     */
    private static final int TOKEN_TIMEOUT_MS = 5000;
    /**
     * Written only in Companion.getInstance, which is synchronized, so there is one instance per
     * process.
     */
    private static AliAuthLoginMgr sInstance;

    /**
     * Holds one listener at a time. Setting another replaces it, and null silences every callback.
     */
    private AliLoginListener mListener;
    /**
     * Null until toLoginAuth runs; hideLoading and quitAliLogin do nothing before then.
     */
    private PhoneNumberAuthHelper mHelper;

    private final TokenResultListener mTokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            // With no listener, or a result that cannot be parsed, the event is dropped.
            if (mListener == null || tokenRet == null) {
                return;
            }
            // A success comes in two stages, first the page opening and then the token. Other
            // success codes reach no callback.
            if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                mListener.onLoginAuth();
            } else if (ResultCode.CODE_GET_TOKEN_SUCCESS.equals(tokenRet.getCode())) {
                mListener.onLoginToken(tokenRet.getToken());
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            if (mListener != null) {
                // The message is null when the failure result cannot be parsed.
                mListener.onLoginSwitch(tokenRet == null ? null : tokenRet.getMsg());
            }
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public synchronized AliAuthLoginMgr getInstance() {
            if (sInstance == null) {
                sInstance = new AliAuthLoginMgr();
            }
            return sInstance;
        }
    }

    public void setAliLoginListener(AliLoginListener listener) {
        mListener = listener;
    }

    /** Opens the one-tap sign-in page when the device and carrier allow it. */
    public void toLoginAuth(Activity activity) {
        // Obtained on each call with this activity and the shared token listener.
        mHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenListener);
        mHelper.getLoginToken(activity, TOKEN_TIMEOUT_MS);
    }

    public void hideLoading() {
        if (mHelper != null) {
            mHelper.hideLoginLoading();
        }
    }

    public void quitAliLogin() {
        if (mHelper != null) {
            mHelper.quitLoginPage();
        }
    }

    /** The user is signed in: the sign-in page is closed. */
    public void loginSuccess() {
        hideLoading();
        quitAliLogin();
    }

    public interface AliLoginListener {
        void onLoginAuth();

        void onLoginSwitch(String message);

        void onLoginToken(String token);
    }
}
