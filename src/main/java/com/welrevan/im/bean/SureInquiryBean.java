/*
 * Serializable request carrying the single string bdsRfqInfoId; it is null until set, and nothing
 * here checks it.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/vip/rfq/sure.
 */
public class SureInquiryBean implements Serializable {
    private String bdsRfqInfoId;

    public String getBdsRfqInfoId() {
        return bdsRfqInfoId;
    }

    public void setBdsRfqInfoId(String bdsRfqInfoId) {
        this.bdsRfqInfoId = bdsRfqInfoId;
    }

}
