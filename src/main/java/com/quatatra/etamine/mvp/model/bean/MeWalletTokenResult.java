/*
 * Receives the token and the URL returned for a wallet token request as two strings, both null
 * until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-order/app/finance/getFinancePlatformToken, POST
 * fas/api/finance/get-finance-platform-token.
 */
public class MeWalletTokenResult implements Serializable {
    private String token;
    /**
     * Stored as text; nothing here parses or checks it as a URL.
     */
    private String url;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
