// Stand-in for the one-tap number-auth SDK: checks the device for a SIM and mobile data as the SDK does; past that, the carrier configuration and token services can't be reached from here, so the environment check and every token request fail (no number, no token).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper sInstance;

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private TokenResultListener mListener;
    private String mSdkInfo;
    private AuthUIConfig mUIConfig;

    private PhoneNumberAuthHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(context);
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    public void checkEnvAvailable(int serviceType) {
        report(checkEnv());
    }

    /**
     * Context and timeout are ignored and the failure is posted at once; the SDK waits up to the
     * timeout for a token.
     */
    public void getLoginToken(Context context, int timeout) {
        report(checkEnv());
    }

    /** The sign-in page never opens here, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    /** The failure the SDK reports: no SIM, no mobile data, or else no answer from the carrier configuration service. */
    private TokenRet checkEnv() {
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new TokenRet(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡");
        }
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity == null ? null
                : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return new TokenRet(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "移动数据网络未开启");
        }
        return new TokenRet(ResultCode.CODE_GET_CONFIG_FAIL, "获取运营商配置信息失败");
    }

    private void report(TokenRet failure) {
        final TokenResultListener listener = mListener;
        if (listener != null) {
            final String json = failure.toJsonString();
            mMain.post(() -> listener.onTokenFailed(json));
        }
    }
}
