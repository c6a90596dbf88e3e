/*
 * Pairs an id with a reason as two Strings. Both read null until set, and the accessors check
 * nothing, so an empty reason passes through unchanged.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST bds-order/app/vip/rfq/close.
 */
public class CloseInquiryBean implements Serializable {
    private String bdsRfqInfoId;
    private String closeReason;

    public String getBdsRfqInfoId() {
        return bdsRfqInfoId;
    }

    public void setBdsRfqInfoId(String bdsRfqInfoId) {
        this.bdsRfqInfoId = bdsRfqInfoId;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

}
