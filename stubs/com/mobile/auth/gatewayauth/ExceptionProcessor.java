// Stand-in for the one-tap number-auth SDK: logs an exception that a guarded SDK call caught.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ExceptionProcessor {

    public static void processException(Throwable throwable) {
        Log.e("PhoneNumberAuth", "exception", throwable);
    }
}
