// Stand-in for the one-tap number-auth SDK: look of the sign-in page; the page never opens here (no carrier gateway), so nothing is configurable.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    public static class Builder {
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
