/*
 * Describes which token to request through four free-form strings: a token kind, a navigation
 * type, a business number and a business source. Every field defaults to null and accepts any
 * value.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/finance/getFinancePlatformToken, POST
 * fas/api/finance/get-finance-platform-token.
 */
public class MeWalletTokenRequest implements Serializable {
    private String tokenType;
    private String navType;
    /**
     * Shares its name and String type with OrderListBean.businessNo, so a value read from an order
     * entry fits here unchanged.
     */
    private String businessNo;
    private String busiSource;

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusiSource() {
        return busiSource;
    }

    public void setBusiSource(String busiSource) {
        this.busiSource = busiSource;
    }

}
