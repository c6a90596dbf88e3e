/*
 * Carries one id string taken by the constructor and replaceable later; null or empty values are
 * stored unchanged.
 */
package com.quatatra.etamine.mvp.data.event;

public class RfqConfirmOrderEvent {

    private String rfqInfoId;

    public RfqConfirmOrderEvent(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }
}
