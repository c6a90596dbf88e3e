package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET commondata/bankList/list.
 */
public class BankListResult implements Serializable {
    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /** The bank picker shows each bank by this text. */
    @Override
    public String toString() {
        // Returns null while bankName is unset, unlike BankListGetCashResult.toString, which
        // substitutes empty text.
        return bankName;
    }
}
