// Stand-in for the one-tap number-auth SDK: its result codes.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_GET_CONFIG_FAIL = "600004";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    public static final String CODE_ERROR_USER_SWITCH = "700001";
}
